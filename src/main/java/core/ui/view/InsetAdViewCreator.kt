package core.ui.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ad.binder.AdViewCreator
import app.ad.feed.page.binder.style.DefaultBinder
import app.ad.media.render.nativead.model.NativeAdContent

/** The default ad template set in by [insets]. */
class InsetAdViewCreator(private val insets: Rect) : AdViewCreator {
    override fun createView(context: Context, parent: ViewGroup, content: NativeAdContent): View =
        FrameLayout(context).apply {
            setPadding(insets.left, insets.top, insets.right, insets.bottom)
            addView(DefaultBinder().createView(context, this, content))
        }
}
