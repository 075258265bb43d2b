/*
 * Starts an ad screen through AdActivity, optionally checking first whether it can be shown, and
 * funnels every caller's callback into one AdLoadResult<AdInfo> callback. launchAdById builds a
 * request and forwards to launchAdWithStatus. That method wraps its status-only callback in
 * CallbackAdapter and forwards to launchAd. launchAd either reports an error result at once and
 * returns false, or starts the activity with a ContextCallback that forwards each result and, on
 * status ordinal 4, calls setKotsAllowed(false) on a KotsState context.
 */
package app.ad.loading.dialog

import android.content.Context
import app.activity.monitor.KotsState
import app.media.item.Callback
import app.ads.loader.AdLoader
import app.ad.media.render.nativead.model.AdLoadResult
import app.ad.state.model.AdInfo
import codec.strings.StringDecoder
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 广告启动工具
 */
object AdLauncher {
    /**
     * Delivers each result to the caller's callback first, then reacts to the status using the
     * launching context; a null callback is skipped but the status check still runs.
     */
    internal class ContextCallback
    constructor(private val context: Context, private val callback: Callback<AdLoadResult<AdInfo>>?) :
        Callback<AdLoadResult<AdInfo>> {
        override fun accept(t: AdLoadResult<AdInfo>) {
            callback?.accept(t)
            // Only the enum position is compared, so reordering AdStatus constants changes which
            // status triggers setKotsAllowed(false).
            if (t.status.ordinal == 4) {
                if (context is KotsState) {
                    context.setKotsAllowed(false)
                }
            }
        }

    }

    /**
     * Narrows a full load result to its status alone so status-only callers can share launchAd;
     * with a null callback every result is dropped.
     */
    private class CallbackAdapter<T>(private val callback: Callback<AdStatus>?) : Callback<AdLoadResult<T>> {

        override fun accept(value: AdLoadResult<T>) {
            callback?.accept(value.status)
        }
    }

    /**
     * 启动广告
     *
     * @param context 上下文
     * @param request 广告请求
     * @param showTip 为false且广告无法直接展示时，不启动广告，直接回调错误。
     * @param callback 广告请求状态
     * @return 广告是否启动。
     */
    fun launchAd(
        context: Context, request: AdActivity.AdRequest, showTip: Boolean,
        callback: Callback<AdLoadResult<AdInfo>>?
    ): Boolean {
        //  在关闭提示时
        if (!showTip && !AdLoader.getInstance().canNavigate(
                request.adId
            )
        ) {
            // This path requires a non-null callback: with null, the !! throws
            // NullPointerException before returning.
            callback!!.accept(
                AdLoadResult(
                    AdInfo(request.adId), AdStatus.ERROR,
                    StringDecoder.decode(byteArrayOf(), 251)
                )
            )

            // False tells the caller no activity was started, and the error has already been
            // delivered synchronously.
            return false
        }

        // Results arrive later through ContextCallback, so the caller's callback sees each one
        // before the KotsState check.
        AdActivity.startActivity(
            context, request, ContextCallback(context, callback)
        )

        return true
    }

    /**
     * 启动广告
     *
     * @param context 上下文
     * @param request 广告请求
     * @param showTip 为false且广告无法直接展示时，不启动广告，直接回调错误。
     * @param callback 广告状态
     * @return 广告是否启动。
     */
    fun launchAdWithStatus(
        context: Context, request: AdActivity.AdRequest, showTip: Boolean,
        callback: Callback<AdStatus>?
    ): Boolean {
        return launchAd(context, request, showTip, CallbackAdapter<AdInfo>(callback))
    }

    /**
     * 使用广告ID启动广告。
     *
     * showTip 固定为true。
     *
     * @param context 上下文
     * @param adId 广告ID
     * @param callback 广告状态
     * @return 广告是否启动。
     */
    fun launchAdById(
        context: Context, adId: String,
        callback: Callback<AdStatus>?
    ): Boolean {
        val request = AdActivity.AdRequest(adId)
        // With showTip fixed to true, the canNavigate check is skipped, the activity is always
        // started and the result is true.
        return launchAdWithStatus(context, request, true, callback)
    }
}
