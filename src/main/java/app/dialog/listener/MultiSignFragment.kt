/*
 * Shows a sign-in dialog: a four-column grid of reward items plus close, sign and cancel buttons
 * and an ad slot. onActivityCreated builds the item list from the view model's sign count and
 * hands it to the adapter. createBinding must run first so the lateinit binding is set before
 * onActivityCreated reads its views. Analytics events are tracked on creation and on dismissal.
 */
package app.dialog.listener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics.AnalyticsDispatcher
import app.ad.retry.AdRetryHelper
import app.base.lib.common.util.log.Logger
import app.dialog.BaseAdDialog
import app.dialog.databinding.MultiSignBinding
import app.step.reward.ui.adapter.StepRewardAdapter as MultiSignAdapter
import app.sign.multi.viewmodel.MultiSignViewModel
import app.step.reward.model.StepRewardItem
import app.util.crypt.StringCipher
import ad.splash.AdSplashHelper
import app.ad.dialog2.AdStatusChecker
import cn.kandroidzpz.ppctsfun.R
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import lib.strings.StringDecoder

/**
 * 多签弹窗
 */
class MultiSignFragment(
    val sceneName: String
) : BaseAdDialog<Int>() {

    companion object {
        const val ZERO = 0

        /**
         * Runs once, when the companion object is initialized.
         */
        init {
            // 解码结果未使用
            StringDecoder.decode(byteArrayOf(), 47)
        }
    }


    /**
     * Created on first access, scoped to this fragment.
     */
    val viewModel: MultiSignViewModel by lazy {
        ViewModelProvider(this)[MultiSignViewModel::class.java]
    }

    val retryHelper = AdRetryHelper(this)
    private val adapter: MultiSignAdapter by lazy { MultiSignAdapter() }
    /**
     * Returned by isAdRequired; defaults to true and can be changed from outside.
     */
    var adRequired = true
    private lateinit var binding: MultiSignBinding

    /**
     * The tracking event fires only after the base dismissal has run.
     */
    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        AnalyticsDispatcher.track(StringCipher.decode(byteArrayOf(), 124))
    }

    /**
     * Inflated with attachToRoot false and kept in binding, which onActivityCreated reads.
     */
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_sign_notts, group, false, null
        )
        return binding
    }

    override fun isAdRequired(): Boolean {
        return adRequired
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        AnalyticsDispatcher.track(StringDecoder.decode(byteArrayOf(), 212))
        AnalyticsDispatcher.track(StringCipher.decode(byteArrayOf(), 112))
        // Four columns, so a seven-item list shows as a row of four and a row of three.
        val manager = GridLayoutManager(context, 4)
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = adapter

        // 已签到项在前，不足 7 项时补齐未签到项，最后一项类型设为 2
        val list = ArrayList<StepRewardItem>()
        // A null count leaves the list empty, and the adapter receives an empty list.
        val signCount = viewModel.getSignCount()
        if (signCount != null) {
            Logger.debug("genMultiSignList---------------------------${viewModel.getSignCount()}")
            // The labeled run lets return@fill skip the padding step once seven or more signed
            // items exist.
            run fill@{
                if (signCount > 0) {
                    for (i in 1..signCount) {
                        list.add(StepRewardItem(1, true))
                    }
                    // For example, a count of 9 gives nine signed items, and only the ninth gets
                    // type 2.
                    if (list.size >= 7) {
                        val last = list[list.size - 1]
                        last.type = 2
                        list[list.size - 1] = last
                        return@fill
                    }
                }
                // For example, a count of 3 adds four unsigned items to reach seven; a count of 0
                // adds seven.
                for (size in list.size..6) {
                    list.add(StepRewardItem(1, false))
                }
                val last = list[list.size - 1]
                last.type = 2
                list[list.size - 1] = last
            }
        }
        adapter.o0OO00oo(list)

        // Each listener receives this fragment.
        binding.closeView.setOnClickListener(DismissOnClickListener(this))
        binding.signButton.setOnClickListener(ShowDialogClickListener(this))
        binding.cancelView.setOnClickListener(TrackDismissClickListener(this))
        // The ad is placed in adContainer, with AdStatusChecker as the callback.
        AdSplashHelper.showInGroup(
            StringDecoder.decode(byteArrayOf(), 118),
            binding.adContainer,
            this,
            callback = AdStatusChecker
        )
    }

    override fun createObserver(): ReactiveFragmentResultObserver<Int> {
        return BtnInterfaceObserver(this)
    }

    fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
