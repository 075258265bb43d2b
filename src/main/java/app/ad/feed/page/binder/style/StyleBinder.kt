package app.ad.feed.page.binder.style

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.ad.binder.NativeAdBinder
import app.ad.media.render.nativead.model.NativeAdContent

/** The feed's native-ad templates (BinderHelper picks one at random): the ad's title and media, media first or title first. */
abstract class StyleBinder(private val mediaFirst: Boolean) : NativeAdBinder() {
    private var title: TextView? = null
    private var media: FrameLayout? = null

    override fun createAdView(context: Context, parent: ViewGroup, content: NativeAdContent): View {
        val titleView = TextView(context).also { title = it }
        val mediaView = FrameLayout(context).also { media = it }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(if (mediaFirst) mediaView else titleView)
            addView(if (mediaFirst) titleView else mediaView)
        }
    }

    override fun getTitleView(): TextView? = title

    override fun getMediaContainer(): ViewGroup? = media
}

class DefaultBinder : StyleBinder(false)

class FirstBinder : StyleBinder(true)

class SecondBinder : StyleBinder(false) {
    private var cta: TextView? = null

    override fun createAdView(context: Context, parent: ViewGroup, content: NativeAdContent): View =
        (super.createAdView(context, parent, content) as LinearLayout).apply { addView(TextView(context).also { cta = it }) }

    override fun getCallToActionView(): TextView? = cta
}
