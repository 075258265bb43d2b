/*
 * Builds the view for a native ad: a subclass supplies the content and the readiness check, and
 * createAdView picks a binder, wraps the bound view in a FitScaleLayout sized to the ad image and
 * returns that container.
 */
package ad.view.container

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import java.lang.ref.SoftReference
import ad.cache.nativead.AdContainer
import ad.timeout.AdStatusReporter
import app.ad.binder.AdViewCreator as BinderAdViewCreator
import app.ad.media.render.nativead.model.NativeAdContent
import app.image.view.FitScaleLayout
import shared.strings.StringDecoder
import oo00oooO.oo00oooO.o00o0OOO_2
import common.creator.view.DefaultAdViewCreator as DefaultAdLoader
import common.creator.view.DefaultAdViewCreator as DefaultAdSource

abstract class AdViewCreator {
    var cachedView: SoftReference<View>? = null

    abstract fun createView(context: Context, adId: String, adapter: o00o0OOO_2?, eventListener: AdStatusReporter): NativeAdContent
    abstract fun isAdReady(): Boolean
    abstract fun getType(): String

    /**
     * Throws when the host has no context; the activity is passed to createView only when it is a
     * FragmentActivity, otherwise null.
     */
    fun createAdView(adId: String, host: AdContainer, creator: BinderAdViewCreator?, defaultCreator: BinderAdViewCreator?, listener: AdStatusReporter): View {
        val context = host.getContext() ?: throw Exception(StringDecoder.decode(byteArrayOf(), 240))
        val owner = host.getActivity() as? FragmentActivity
        val nativeAd = createView(context, adId, owner, listener)

        // Format 4 uses defaultCreator and every other format uses creator; either falls back to a
        // new DefaultAdViewCreator, e.g. format 4 with a null defaultCreator.
        val viewCreator: BinderAdViewCreator = if (nativeAd.adFormat == 4) {
            defaultCreator ?: DefaultAdSource()
        } else {
            creator ?: DefaultAdLoader()
        }

        val container = FitScaleLayout(context)

        // Run once the container has a layout, now if it already has one
        if (container.isLaidOut && !container.isLayoutRequested) {
            isAdReady()
        } else {
            // A freshly created container is normally not laid out yet; the listener removes
            // itself so isAdReady runs on the first layout only.
            container.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v.removeOnLayoutChangeListener(this)
                    isAdReady()
                }
            })
        }

        val adView = viewCreator.createView(context, container, nativeAd)
        // Moves the bound view's padding onto the container and zeroes it on the view, so the
        // inset is applied once.
        container.setPadding(adView.paddingStart, adView.paddingTop, adView.paddingEnd, adView.paddingBottom)
        adView.setPadding(0, 0, 0, 0)

        container.contentWidth = nativeAd.imageWidth
        container.contentHeight = nativeAd.imageHeight
        container.layoutMode = nativeAd.adFormat
        container.scale = 1f
        container.addView(adView)

        return container
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 2)
        }
    }
}
