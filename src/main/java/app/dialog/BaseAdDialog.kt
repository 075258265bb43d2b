/*
 * Full-screen dialog base with a transparent background that can hold back its result until an ad
 * has been shown. When isAdRequired is true, deliverResult stores the result in pendingResult
 * while deferDismiss is set. In that case dismissAllowingStateLoss also shows an ad through
 * AdSplashHelper instead of closing at once. On a finish status it clears deferDismiss, delivers
 * the stored result and only then dismisses. When no ad is required, both calls go straight to the
 * superclass.
 */
package app.dialog

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import ad.splash.AdSplashHelper
import app.analytics.AnalyticsDispatcher
import app.framework.base.core.keepalive.KeepAliveActivity
import app.settings.pop.PopState as PopSettings
import app.strings.builder.BuilderStringDecoder
import app.strings.text.TextDecoder
import com.mc.cpyr.running.common.gen.pop.PopType
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import lib.strings.StringDecoder

abstract class BaseAdDialog<T>() : KeepAliveActivity.AdDialogBase<T>() {
    


    /**
     * Starts true so that results are held until an ad finish status clears it. Nothing in this
     * class sets it back to true.
     */
    var deferDismiss = true
    /**
     * Holds at most one result, so a later deliverResult during deferral overwrites an earlier
     * one.
     */
    var pendingResult: T? = null
    /**
     * Checked in both deliverResult and dismissAllowingStateLoss. Only the ad branch of dismissal
     * delivers pendingResult.
     */
    abstract fun isAdRequired(): Boolean;


    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }



    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getBackgroundDrawable(): Drawable? {
        return ColorDrawable(0)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val params = window?.attributes
        // Dims the area behind the dialog to 0.8 while the dialog's own background stays fully
        // transparent.
        params?.dimAmount = 0.8f // 设置遮罩层透明度
        window?.attributes = params
    }

    override fun onViewDestroyed() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs the subclass hook only after the superclass has torn the view down.
        onViewDestroyed()
    }


    override fun dismissAllowingStateLoss() {
        // 需要广告时先展示广告，广告结束后再交付结果并关闭弹窗
        if (isAdRequired()) {
            val resIds = TextDecoder.decode(byteArrayOf(), 115)
            AdSplashHelper.showAd(resIds, childFragmentManager) { status ->
                when(status){
                    // The EMPTY status only logs, so the dialog stays open and any held result is
                    // not delivered.
                    AdStatus.EMPTY -> {
                        if (PopSettings.popType != PopType.EMPTY) {
                            if (PopSettings.popType == PopType.ANSWER) {
                                BuilderStringDecoder.log(
                                    TextDecoder.decode(
                                        byteArrayOf(),
                                        23
                                    ),
                                    TextDecoder.decode(
                                        byteArrayOf(),
                                        79
                                    ),
                                    BuilderStringDecoder.decode(
                                        byteArrayOf(),
                                        174,
                                        StringBuilder().append(
                                            StringDecoder.decode(
                                                byteArrayOf(),
                                                95
                                            )
                                        ).append(
                                            PopSettings.popType.value
                                        )
                                    )
                                )
                            } else {
                                AnalyticsDispatcher.logInfo(
                                    StringDecoder.decode(
                                        byteArrayOf(),
                                        210
                                    ) + PopSettings.popType.value + TextDecoder.decode(
                                        byteArrayOf(), 144
                                    )
                                )
                            }

                        }
                    }
                    // Clearing the flag first makes deliverResult pass through to the superclass
                    // instead of storing the result again. The result is then delivered before the
                    // dialog closes.
                    AdStatus.FINISH_FEED -> {
                        deferDismiss = false
                        pendingResult?.let { deliverResult(it) }
                        super.dismissAllowingStateLoss()
                    }
                    // FINISH_T follows the same order as FINISH_FEED. Any status not listed is
                    // ignored, so the dialog stays open.
                    AdStatus.FINISH_T->{
                        deferDismiss = false
                        pendingResult?.let { deliverResult(it) }
                        super.dismissAllowingStateLoss()
                    }
                    else -> {}
                }
            }
        }else{
            // With no ad required, deliverResult never defers, so there is no pending result to
            // flush here.
            super.dismissAllowingStateLoss()
        }
    }

    override fun deliverResult(result: T) {
        //需要展示广告且尚未关闭时，推迟回调
        if (isAdRequired() && deferDismiss) {
            pendingResult = result
            return
        }
        super.deliverResult(result)
    }


}
