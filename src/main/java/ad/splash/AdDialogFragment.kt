/*
 * Shows a native ad inside a transparent, wrap-content dialog. onViewCreated first asks the loader
 * whether the ad unit is ready. If it is not, it requests a load and dismisses. Otherwise it
 * renders the ad into the binding's frame and reacts to status callbacks. The close button logs a
 * click and dismisses, and every view teardown reports -1 through notifyResult.
 */
package ad.splash

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ads.common.ext.debounceClicks
import app.ads.loader.AdLoader
import app.analytics.AnalyticsDispatcher
import app.base.core.arch.dialog.BaseDialogFragment
import app.ui.page.dispatch.view.PageLayoutHolder
import app.module.main.biz.databinding.DialogAdBinding
import app.kvstore.EventTracker
import app.util.text.codec.impl.StringDecoder
import cn.kandroidzpz.ppctsfun.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import lib.codec.TextDecoder

class AdDialogFragment : BaseDialogFragment() {
    lateinit var binding: DialogAdBinding
    /**
     * The same key drives the readiness check, the load request and the route id, so set it before
     * the view is created.
     */
    var adUnitId: String = StringDecoder.decode(byteArrayOf(), 208)

    /**
     * This is the only place binding is assigned, so onViewCreated's use of frame and closeImage
     * depends on this having run first.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding { binding = DataBindingUtil.inflate(inflater, R.layout.m9z, container, false, null)
        return binding }

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getDialogBackground(): Drawable = ColorDrawable(Color.TRANSPARENT)
    override fun initData() {}
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) { super.onViewCreated(view, savedInstanceState)
        // Not ready yet: start loading and close the dialog
        val canShow = if (!AdLoader.getInstance().isAdReady(this.adUnitId)) {
            AdLoader.getInstance().loadAd(this.adUnitId)
            false
        } else {
            true
        }
        if (canShow) {
            val adUnitId = this.adUnitId
            // The fragment itself is passed as the slot, and the lambda receives status updates
            // for this ad.
            AdSplashHelper.showInGroup(
                routeId = adUnitId,
                group = binding.frame,
                slot = this,
                viewCreator = PageLayoutHolder()
            ) { status: AdStatus ->
                Log.d(TextDecoder.decode(byteArrayOf(), 18), StringDecoder.decode(byteArrayOf(), 177) + status)
                // Dispatch on the enum position of the status
                when (status.ordinal) {
                    // Only ordinals 3, 4 and 7 do work beyond the log line. Because matching is by
                    // position, reordering the AdStatus constants changes which branch runs.
                    3 -> { AnalyticsDispatcher.logInfo(TextDecoder.decode(byteArrayOf(), 135)); EventTracker.logScreenExit() }
                    4 -> EventTracker.logAdShow()
                    // The state-loss variant lets the dismissal go through even if the callback
                    // arrives after state was saved.
                    7 -> dismissAllowingStateLoss()
                }
            }
        } else {
            dismissAllowingStateLoss()
        }
        // The handler is installed in both branches, including right after the not-ready
        // dismissal.
        binding.closeImage.debounceClicks {
            EventTracker.logAdClick()
            dismissAllowingStateLoss()
        }
    }

    /**
     * Reporting here, before the base teardown, covers every way the dialog closes: the close
     * button, a status, or the not-ready path.
     */
    override fun onDestroyView() { notifyResult(-1)
        super.onDestroyView() }

    companion object {
        init {
            // Decoded value is not kept
            StringDecoder.decode(byteArrayOf(), 156)
        }
    }
}
