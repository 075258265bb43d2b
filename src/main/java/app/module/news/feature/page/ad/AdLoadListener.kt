package app.module.news.feature.page.ad

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ad.binder.AdViewCreator
import app.ad.media.render.nativead.model.NativeAdContent

/** Shows a page's banner ad: the ad's own media view, taken from any earlier parent. */
class AdLoadListener : AdViewCreator {
    override fun createView(context: Context, parent: ViewGroup, content: NativeAdContent): View {
        val view = content.mediaView
        (view.parent as? ViewGroup)?.removeView(view)
        return view
    }
}
