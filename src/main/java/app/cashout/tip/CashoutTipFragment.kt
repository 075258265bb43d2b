/*
 * Shows a full-screen dialog on a transparent background that loads an ad into its ad container
 * when it is created and offers a button to watch an ad. createBinding inflates the layout and
 * stores the binding, so it must run before onActivityCreated uses it. ShowSuccessListener tracks
 * an exposure when the container ad shows successfully. When the watched ad reports the matching
 * status, a DismissOnFinishTask is posted through statusHandler. Both buttons dismiss the dialog
 * without waiting for saved state.
 */
package app.cashout.tip

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ad.splash.AdSplashHelper
import app.analytics.AnalyticsDispatcher
import app.cashout.module.withdraw.databinding.CashoutTipBinding
import app.core.base.common.dialog.BaseDialogFragment
import app.ad.retry.AdRetryHelper
import cn.kandroidzpz.ppctsfun.R
import oo00oooO.oOOO0OO0.ooOOooO0

class CashoutTipFragment : BaseDialogFragment() {
    lateinit var binding: CashoutTipBinding
    /**
     * Created along with the fragment, so it is ready to take the task posted after the watched ad
     * finishes.
     */
    val statusHandler = AdRetryHelper(this)

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // Passing false leaves adding the view to the dialog. The stored binding is what the later
        // listeners read.
        binding = DataBindingUtil.inflate(inflater, R.layout.n74, container, false)

        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        AnalyticsDispatcher.logInfo(ooOOooO0.ooooOoO0(byteArrayOf(), 215));

        // Loads the ad into the tip's ad container
        AdSplashHelper.showInGroup("load_msg", binding.flCashoutTipAdLayout, this, callback = ShowSuccessListener)

        // Each tap logs an event, then opens an ad through the child fragment manager.
        binding.watchAdButton.setOnClickListener {
            AnalyticsDispatcher.logInfo(ooOOooO0.ooooOoO0(byteArrayOf(), 148))
            AdSplashHelper.showAd("", childFragmentManager) {
                // Only the ad status with ordinal 5 triggers the follow-up task
                when (it.ordinal) {
                    5 -> {
                        statusHandler.post(DismissOnFinishTask(this))
                    }
                    else -> {
                    }
                }
            }
        }

        // Kinds 0 and 1 both reach the same dismiss branch in DismissOnClickListener.
        binding.closeButton.setOnClickListener(DismissOnClickListener(0, this))
        binding.dismissButton.setOnClickListener(DismissOnClickListener(1, this))
    }

    override fun onResultCleared() {}

    /**
     * Width and height both match the parent, so the transparent background fills the screen.
     */
    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
