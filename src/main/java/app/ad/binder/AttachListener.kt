/*
 * Delays the content's attach callback until the anchor view is first attached to a window, then
 * fires it.
 */
package app.ad.binder

import android.view.View
import android.view.ViewGroup
import app.ad.media.render.nativead.model.NativeAdContent

class AttachListener(
    val anchor: View,
    val content: NativeAdContent,
    val parent: ViewGroup,
    val clickables: MutableList<View>
) :
    View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        // Unregisters itself first, so later re-attaches never fire the callback again.
        anchor.removeOnAttachStateChangeListener(this)
        content.attachCallback?.onAttach(
            parent,
            clickables
        )
    }

    override fun onViewDetachedFromWindow(v: View) = Unit
}
