/*
 * Scales a TextView's text size by a shared zoom factor. The constructor reads a base size from
 * the ScaledText attributes, falling back to the view's current size, and builds an observer that
 * applies the base size times the latest scale. observeScale() must then be called to attach that
 * observer to ZoomViewModel's zoomScale. It is tied to the hosting activity when one is found, and
 * otherwise observed forever.
 */
package app.ui.autosize

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.zoom.viewmodel.ZoomViewModel
import app.clock.main.ui.Styleables
import lib.lifecycle.AdSlot
import lib.lifecycle.LiveObserver
import lib.text.StringDecoder

class TextSizeScaler(
    val textView: TextView,
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) {
    var minTextSize = 1f
    var scale = 1f

    var textSizeUnit: Int
    val scaleObserver: LiveObserver<Float?>

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 1)
        }
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, Styleables.ScaledText, defStyleAttr, 0)

        minTextSize = typedArray.getDimension(0, 0f)
        textSizeUnit = 0
        typedArray.recycle()

        // Any value below 1, including the 0 default when the attribute is absent, makes the
        // view's existing size the base.
        if (minTextSize < 1f) {
            minTextSize = textView.textSize
        }

        scaleObserver = object: LiveObserver<Float?> {
            override fun onChanged(value: Float?) {
                scale = value!!
                // Unit 0 is pixels in TypedValue, so a base of 20px with scale 1.5 gives 30px.
                textView.setTextSize(textSizeUnit, minTextSize * scale)
            }
        }
    }

    fun observeScale() {
        val context = textView.context
        val host: AdSlot? = if (context is FragmentActivity) {
            context as AdSlot
        } else if (context is ContextWrapper) {
            (context.baseContext as? FragmentActivity) as AdSlot?
        } else {
            null
        }
        if (host != null) {
            ZoomViewModel.instance.zoomScale.observe(host, scaleObserver)
        } else {
            ZoomViewModel.instance.zoomScale.observeForever(scaleObserver)
        }
    }
}
