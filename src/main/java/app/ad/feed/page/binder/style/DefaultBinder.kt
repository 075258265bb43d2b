package app.ad.feed.page.binder.style

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.ad.binder.NativeAdBinder
import app.ad.media.render.nativead.model.NativeAdContent

/** The feed's default native-ad template (BinderHelper picks it or one of the list's two at random): the ad's title over its media. */
class DefaultBinder : NativeAdBinder() {
    private var title: TextView? = null
    private var media: FrameLayout? = null

    override fun createAdView(context: Context, parent: ViewGroup, content: NativeAdContent): View =
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).also { title = it })
            addView(FrameLayout(context).also { media = it })
        }

    override fun getTitleView(): TextView? = title

    override fun getMediaContainer(): ViewGroup? = media
}

/** The news list's first-commit ad templates. */
typealias FirstBinder = ui.list.holder.PrimaryItemHolder

typealias SecondBinder = ui.list.holder.SecondaryItemHolder
