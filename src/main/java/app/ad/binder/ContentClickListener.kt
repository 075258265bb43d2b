package app.ad.binder

import android.view.View
import app.ad.media.render.nativead.model.NativeAdContent

/** A click on a native ad's click view: handed to the listener the ad network set on the ad. */
class ContentClickListener(private val content: NativeAdContent) : View.OnClickListener {
    override fun onClick(v: View) {
        content.clickListener?.onClick(v)
    }
}
