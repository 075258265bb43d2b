/*
 * Shows a full-screen dialog with a transparent background that tracks progress through up to
 * three video steps. The starting step comes from the "param_step" argument. Once the first icon
 * has been laid out, updateStepIcons marks the icons and connector views as checked up to that
 * step. The watch button opens an ad whose callback either advances step or hands a
 * DismissCountdownTask to adHelper. The close button ends the dialog with result code -2, and the
 * close button's timer is cancelled when the view is torn down.
 */
package app.cashout.feature.mine.dialog.tip

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.databinding.ViewDataBinding
import app.ui.util.configureDialog
import ad.splash.AdSplashHelper as AdLoader
import app.analytics.AnalyticsDispatcher
import app.ad.retry.AdRetryHelper
import app.base.di.holder.AppComponentHolder
import app.core.base.common.dialog.BaseDialogFragment
import app.cashout.feature.mine.databinding.RunMineWatchVideoSelDialogBinding
import app.cashout.tip.DismissCountdownTask
import app.security.crypto.text.codec.StringDecoder
import cn.kandroidzpz.ppctsfun.R

class CountdownDialogFragment : BaseDialogFragment() {

    /**
     * Set only by createBinding; because it is lateinit, any access before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: RunMineWatchVideoSelDialogBinding

    /**
     * Count of completed steps; it is 0 when no argument is given, and any value above 2 checks
     * all three icons.
     */
    var step = 0
    val adHelper = AdRetryHelper(this)

    override fun getDialogHeight() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getBackgroundDrawable(): Drawable = ColorDrawable(Color.TRANSPARENT)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = RunMineWatchVideoSelDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        AnalyticsDispatcher.logInfo(StringDecoder.decode(byteArrayOf(), 74))
        configureDialog(this)

        // A missing arguments bundle and a missing key both yield 0.
        step = arguments?.getInt("param_step") ?: 0

        // doOnLayout runs the block at once if the view is already laid out, otherwise after its
        // next layout pass.
        binding.tvVideoIconOne.doOnLayout {
            updateStepIcons()
        }

        binding.btnWatchVideo.setOnClickListener {
            AnalyticsDispatcher.logInfo(StringDecoder.decode(byteArrayOf(), 41))
            AdLoader.showAd("", childFragmentManager) {
                // Branches on the ordinal of the callback's value: ordinal 5 adds one to step,
                // ordinal 6 passes a DismissCountdownTask for this dialog to adHelper, and every
                // other ordinal is ignored.
                when (it.ordinal) {
                    5 -> ++step
                    6 -> adHelper.execute(DismissCountdownTask(this@CountdownDialogFragment))
                    else -> {}
                }
            }
        }

        binding.btnClose.setOnClickListener {
            // -2 is recorded as the result before dismissing; dismissAllowingStateLoss lets this
            // run even after the instance state has been saved.
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
    }

    /**
     * Each branch repeats the updates of the lower steps, so step 2 checks icons one and two plus
     * view1 and view2, while step 0 or a negative step changes nothing. A checked icon also has
     * its text cleared.
     */
    fun updateStepIcons() {
        if (step == 1) {
            binding.tvVideoIconOne.apply {
                setBackgroundResource(R.drawable.bg_video_icon_checked)
                text = ""
            }
            binding.view1.setBackgroundColor(ContextCompat.getColor(AppComponentHolder.baseAppComponent.context(), R.color.video_step_checked))
        } else if (step == 2) {
            binding.tvVideoIconOne.apply {
                setBackgroundResource(R.drawable.bg_video_icon_checked)
                text = ""
            }
            binding.view1.setBackgroundColor(ContextCompat.getColor(AppComponentHolder.baseAppComponent.context(), R.color.video_step_checked))
            binding.tvVideoIconTwo.apply {
                setBackgroundResource(R.drawable.bg_video_icon_checked)
                text = ""
            }
            binding.view2.setBackgroundColor(ContextCompat.getColor(AppComponentHolder.baseAppComponent.context(), R.color.video_step_checked))
        } else if (step > 2) {
            binding.tvVideoIconOne.apply {
                setBackgroundResource(R.drawable.bg_video_icon_checked)
                text = ""
            }
            binding.view1.setBackgroundColor(ContextCompat.getColor(AppComponentHolder.baseAppComponent.context(), R.color.video_step_checked))
            binding.tvVideoIconTwo.apply {
                setBackgroundResource(R.drawable.bg_video_icon_checked)
                text = ""
            }
            binding.view2.setBackgroundColor(ContextCompat.getColor(AppComponentHolder.baseAppComponent.context(), R.color.video_step_checked))
            binding.tvVideoIconThree.apply {
                setBackgroundResource(R.drawable.bg_video_icon_checked)
                text = ""
            }
            binding.view3.setBackgroundColor(ContextCompat.getColor(AppComponentHolder.baseAppComponent.context(), R.color.video_step_checked))
        }
    }

    override fun onDestroyView() {
        // Stops the close button's timer before the base class tears down the view.
        binding.btnClose.cancelTimer()
        super.onDestroyView()
    }

    /**
     * Empty override, so clearing the result triggers no work in this dialog.
     */
    override fun onResultCleared() {
    }
}
