/*
 * Builds a white, rounded FrameLayout sized from screen metrics, makes it the WebView's only
 * child, and loads a banner ad into it. run first finds the real display size and a status-bar
 * height, which is nonzero only when a notch is detected. It then scales the slot dimensions,
 * measured against the app's display metrics, onto the real display to place the container. It
 * creates and attaches views, so it has to run on the UI thread. When the callback has an
 * activity, the container is stored on the callback and a ReportConsumer receives the load result.
 */
package app.module.web.play.banner

import android.content.Context
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import app.ads.loader.AdLoader
import app.ads.loader.RouteBuilder
import app.base.core.widget.drawable.RoundedBackground as AppLog
import app.util.text.codec.strings.StringDecoder
import base.android.support.util.DensityUtils
import app.tallara.TallaRaActivity
import lib.crypto.StringCipher

class BannerLayoutTask(
    @JvmField val listener: TallaRaActivity.TallaRaCallback,
    @JvmField val context: Context,
    @JvmField val webView: WebView,
    @JvmField val slotHeight: Int,
    @JvmField val slotWidth: Int
) : Runnable {

    override fun run() {
        val container = FrameLayout(context)
        // getRealMetrics covers the whole physical display, while resources.displayMetrics, read
        // later, covers only the app area. The layout math depends on the difference between the
        // two.
        val metrics = DisplayMetrics()
        (context.getSystemService("window") as WindowManager)
            .defaultDisplay
            .getRealMetrics(metrics)

        val appContext = context.applicationContext
        val resources = appContext.resources
        val resourceIdentifier = resources.getIdentifier(
            StringCipher.decode(byteArrayOf(), 157),
            StringDecoder.decode(byteArrayOf(), 3),
            StringDecoder.decode(byteArrayOf(), 85)
        )

        // A boolean resource gives the first notch guess. An identifier of 0 means the resource is
        // missing, and the guess stays false.
        var hasNotch = if (resourceIdentifier > 0) resources.getBoolean(resourceIdentifier) else false
        // A system property read through reflection can override that guess either way. Any other
        // property value, or any reflection failure, keeps the resource result.
        try {
            val systemProperties = Class.forName(StringCipher.decode(byteArrayOf(), 16))
            val method = systemProperties.getMethod(StringCipher.decode(byteArrayOf(), 230), String::class.java)
            val dimension = method.invoke(systemProperties, StringCipher.decode(byteArrayOf(), 237)) as String
            if (StringDecoder.decode(byteArrayOf(), 43) == dimension) {
                hasNotch = false
            } else if (StringCipher.decode(byteArrayOf(), 79) == dimension) {
                hasNotch = true
            }
        } catch (ignore: Exception) {
        }

        // Stays 0 when there is no notch or when the dimension resource is missing.
        var statusBarHeight = 0
        if (hasNotch) {
            val appResources = appContext.resources
            val statusBarId = appResources.getIdentifier(
                StringCipher.decode(byteArrayOf(), 247),
                StringCipher.decode(byteArrayOf(), 56),
                StringCipher.decode(byteArrayOf(), 134)
            )
            if (statusBarId > 0) {
                statusBarHeight = appResources.getDimensionPixelSize(statusBarId)
            }
        }

        val realWidth = metrics.widthPixels
        val realHeight = metrics.heightPixels
        val displayMetrics = context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels

        val safeInset = realHeight - webView.height - DensityUtils.dp2px(webView.context, 24) - statusBarHeight
        val verticalInset = DensityUtils.dp2px(webView.context, 24)
        // The slot height less 40dp, as a fraction of the app height. For example, a 1000px slot,
        // 40dp equal to 120px and a screenHeight of 2200 give 880/2200 = 0.4.
        val slotHeightRatio = (slotHeight - DensityUtils.dp2px(webView.context, 40)).toFloat() / screenHeight
        val slotWidthRatio = slotWidth.toFloat() / screenWidth
        // Applies that fraction to the real height left over after the insets and the status bar.
        // The result becomes the container's top offset before offsetY is added.
        val adjustedHeight = slotHeightRatio * (realHeight - safeInset - verticalInset - statusBarHeight)
        val adjustedWidth = slotWidthRatio * realWidth

        val offsetY = DensityUtils.dp2px(webView.context, 10)
        val offsetHeight = DensityUtils.dp2px(webView.context, 36)
        val maxHeight = adjustedHeight + safeInset + verticalInset
        var bannerHeight = ((realHeight - maxHeight - statusBarHeight - offsetY * 2) * 4 / 2.3 - offsetHeight - offsetY * 2).toInt()

        val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // If the result is wider than the real display, it becomes the real width minus twice the
        // scaled slot width.
        if (bannerHeight > realWidth) {
            bannerHeight = realWidth - adjustedWidth.toInt() * 2
        }
        // Only a positive result replaces MATCH_PARENT, and the computed value is used as the
        // container's width.
        if (bannerHeight > 0) {
            layoutParams.width = bannerHeight
        }
        container.layoutParams = layoutParams
        // Centers the container by shifting it half the leftover width. Integer division drops an
        // odd pixel.
        container.translationX = ((realWidth - bannerHeight) / 2).toFloat()
        container.translationY = adjustedHeight + offsetY

        val roundRectDrawable = AppLog(null, Color.WHITE)
        // Sets the radius and invalidates only when it is not already 8, which avoids a needless
        // redraw.
        if (roundRectDrawable.cornerRadius != 8.0f) {
            roundRectDrawable.cornerRadius = 8.0f
            roundRectDrawable.invalidateSelf()
        }
        container.setBackgroundDrawable(roundRectDrawable)

        // Removes earlier children so the WebView holds only this container.
        webView.removeAllViews()
        webView.addView(container)

        // Without an activity, the container is still attached but no ad is loaded.
        if (listener.activity != null) {
            val adKey = listener.posId
            listener.containerView = container
            val routeAdConfig = RouteBuilder.getInstance().findRoute(adKey)
            // An unknown route gives an empty type. ReportConsumer receives this type as its
            // slotId.
            val adType = routeAdConfig?.type ?: ""
            AdLoader.getInstance().loadBanner(adKey, container, listener.activity,
                ReportConsumer(adType, adKey, listener, container))
        }
    }
}
