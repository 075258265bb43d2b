package common.creator.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.ad.binder.NativeAdBinder
import app.ad.media.render.nativead.model.NativeAdContent

/**
 * The native-ad view used when a caller names no template of its own (AdSplashHelper.showInGroup):
 * the ad's media over its title and body; the whole view takes the click.
 */
class DefaultAdViewCreator : NativeAdBinder() {
    private lateinit var root: LinearLayout
    private lateinit var media: FrameLayout
    private lateinit var title: TextView
    private lateinit var body: TextView

    override fun createAdView(context: Context, parent: ViewGroup, content: NativeAdContent): View {
        root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        media = FrameLayout(context)
        title = TextView(context)
        body = TextView(context)
        root.addView(media, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(title)
        root.addView(body)
        return root
    }

    override fun getMediaContainer(): ViewGroup = media

    override fun getTitleView(): TextView = title

    override fun getBodyView(): TextView = body

    override fun getClickView(): View = root
}
