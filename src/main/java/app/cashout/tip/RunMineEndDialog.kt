/*
 * A full-screen dialog with a transparent background that shows a counter passed in its arguments
 * and the current WELFARE gold count. Tapping the main button shows a splash ad. A closed ad adds
 * one to the counter, and a timeout hands a repeat of the button tap to the retry helper.
 */
package app.cashout.tip

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.analytics.AnalyticsDispatcher
import app.appconfig.fetch.GoldTaskManager
import ad.splash.AdSplashHelper
import app.cashout.databinding.RunMineDialogActEndBinding
import app.codec.StringCipher
import app.ad.retry.AdRetryHelper
import app.core.base.common.dialog.BaseDialogFragment
import com.mc.cpyr.running.common.bank.GoldType
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import common.codec.StringDecoder

class RunMineEndDialog : BaseDialogFragment() {
    /**
     * Bound to this fragment and used only when the ad times out.
     */
    private val retryHelper: AdRetryHelper = AdRetryHelper(this)
    lateinit var binding: RunMineDialogActEndBinding
    /**
     * Read from the "param_num" argument, then increased once for each closed ad.
     */
    var paramNum = 0

    override fun createBinding(
        layoutInflater: LayoutInflater, viewGroup: ViewGroup?
    ): ViewDataBinding {
        // Stored in the lateinit field so onActivityCreated can reach the views; reading it before
        // this runs throws.
        binding = RunMineDialogActEndBinding.inflate(layoutInflater, viewGroup, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AnalyticsDispatcher.logInfo(StringDecoder.decrypt(byteArrayOf(), 77))
        // Missing arguments or a missing key both give 0, and 2 shows as "2/3)".
        paramNum = arguments?.getInt("param_num", 0) ?: 0
        binding.actEndBtn.text = "${paramNum}/3)"
        // With no WELFARE provider, the safe call makes the text "+null".
        binding.actEndGoldTv.text =
            "+${GoldTaskManager.instance.getProvider(GoldType.WELFARE)?.getCount()}"

        binding.closeBtn.setOnClickListener { dismissAllowingStateLoss() }
        binding.actEndBtn.setOnClickListener {
            AnalyticsDispatcher.logInfo(StringCipher.decode(byteArrayOf(), 204))
            // The ad callback runs with the ad's status.
            AdSplashHelper.showAd("", childFragmentManager)
            {
                when (it) {
                    AdStatus.AD_CLOSED -> {
                        // The button text is not redrawn here.
                        paramNum++;
                    }

                    AdStatus.AD_TIMEOUT -> {
                        // Repeats the whole tap, including the analytics log and a new ad request.
                        retryHelper.retry { binding.actEndBtn.performClick() }
                    }

                    else -> {

                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Together with the transparent background, full width and height make the dialog cover the
     * screen.
     */
    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onResultCleared() {

    }

}
