/*
 * Shows a step-count reward dialog. Tapping the rule view plays an ad, and one ad status starts a
 * balance request whose reply returns the step count as the dialog's Int result and closes it. The
 * dismissible flag ties the paths together: clearing it when the request starts stops the dismiss
 * event log and makes isAdRequired report false. createBinding must run before onActivityCreated
 * and onDestroyView, since both read the lateinit binding.
 */
package app.ad.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ad.databinding.StepRewardBinding
import app.ad.retry.AdRetryHelper
import app.analytics.AnalyticsDispatcher
import app.appconfig.fetch.GoldTaskManager
import app.codec.TextDecoder
import app.countdown.viewmodel.TimerViewModel
import app.dialog.BaseAdDialog
import app.strings.StringDecoder
import ad.splash.AdSplashHelper as AdUtils
import app.ui.thumb.view.ThumbLayoutHolder
import app.ui.util.configureDialog
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import com.mc.cpyr.running.common.bank.GoldType
import com.vellafen.api.biz.ad.entity.ad.AdStatus

internal class StepRewardDialog(
    private val rewardId: String?,
    private val stepCount: Int,
) : BaseAdDialog<Int>() {
    private lateinit var binding: StepRewardBinding
    private val viewModel: TimerViewModel by lazy {
        ViewModelProvider(requireActivity()).get(TimerViewModel::class.java)
    }
    private var observerHelper = AdRetryHelper(this)

    // Cleared once the reward flow starts; while set, dismissing logs an event
    private var dismissible = true

    /**
     * The log runs after the parent dismissal, so closing before the reward flow starts logs the
     * event, while the dismissal after a credited reward does not.
     */
    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        if (dismissible) AnalyticsDispatcher.logInfo(StringDecoder.decode(byteArrayOf(), 83))
    }

    override fun isAdRequired(): Boolean = dismissible

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AnalyticsDispatcher.logInfo(TextDecoder.decode(byteArrayOf(), 114))
        configureDialog(this)

        binding.titleView.text = TextDecoder.decode(byteArrayOf(), 57) + stepCount + TextDecoder.decode(byteArrayOf(), 45)
        // The amount shown is twice the step count, so 300 steps shows 600.
        binding.amountView.text = (stepCount * 2).toString()

        binding.ruleView.setOnClickListener {
            AnalyticsDispatcher.logInfo(TextDecoder.decode(byteArrayOf(), 40))
            AdUtils.showAd(StringDecoder.decode(byteArrayOf(), 224), childFragmentManager) { status: AdStatus ->
                when (status.ordinal) {
                    3 -> AnalyticsDispatcher.logInfo(StringDecoder.decode(byteArrayOf(), 225))

                    // The flag is cleared before the request, so a null rewardId or a null return
                    // from requestBalance sends no result and leaves the dialog open with
                    // dismissible false.
                    6 -> observerHelper.retry {
                        AnalyticsDispatcher.logInfo(StringDecoder.decode(byteArrayOf(), 133))
                        dismissible = false
                        rewardId?.let {
                            // The observer is bound to the view lifecycle rather than the
                            // fragment, tying it to this view instance.
                            GoldTaskManager.requestBalance(
                                requireContext(),
                                GoldType.STEP_REWARD,
                                stepCount.toString(),
                                TextDecoder.decode(byteArrayOf(), 88),
                                rewardId
                            )?.observe(viewLifecycleOwner) {
                                // Each emission delivers stepCount as the result and then
                                // dismisses.
                                deliverResult(stepCount)
                                dismissAllowingStateLoss()
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
        binding.closeView.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // A second ad is placed in adContainer, and its callback does nothing.
        AdUtils.showInGroup(
            StringDecoder.decode(byteArrayOf(), 98),
            binding.adContainer,
            this,
            ThumbLayoutHolder()
        ) {}
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = StepRewardBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onDestroyView() {
        // The close view is released before the parent tears down the view, while the binding is
        // still usable.
        binding.closeView.release()
        super.onDestroyView()
    }

    override fun createObserver(): ReactiveFragmentResultObserver<Int> =
        BtnInterfaceObserver(this)

    fun initData() {}

    companion object {
        /**
         * JvmField exposes the tag as a plain static field for Java callers.
         */
        @JvmField
        val dialogTag = StringDecoder.decode(byteArrayOf(), 106)
    }
}
