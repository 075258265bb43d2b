/*
 * Scales the text of every TextView under a bound view by the shared zoom value in ZoomViewModel.
 * bindView records each TextView's pixel size once, applies the current zoom and attaches a
 * listener that registers scaleObserver while the view is attached. Each zoom change rescales from
 * the recorded sizes, not the current ones, and then notifies the optional listener.
 */
package app.ui.textscale

import android.content.ContextWrapper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.zoom.viewmodel.ZoomViewModel
import java.lang.ref.WeakReference
import oo00oooO.oo00oooO.o00o0OOO_2
import oo00oooO.oo00oooO.ooOo0o

/**
 *  在需要缩放的view中监听 缩放状态即可
 */
class TextScaleController {
    @JvmField
    var attachListener: ViewAttachListener? = null
    @JvmField
    var scale = 1f
    @JvmField
    var listener: TextScaleListener? = null
    @JvmField
    val originalSizes = LinkedHashMap<View, Float>()
    /**
     * Each top-level scan raises this and this class never lowers it, so only the first bindView
     * scans.
     */
    @JvmField
    var detachDepth = 0

    fun bindView(view: View) {
        if (detachDepth <= 0) scanTextViews(view, false)

        // A null zoom value counts as 1f; while scale is still 1f, onChanged returns at once and
        // the text keeps its size.
        val data = ZoomViewModel.instance.zoomScale.oOOoo0Oo() ?: 1f
        scaleObserver.onChanged(data)

        if (attachListener?.viewRef?.get() != view) {
            attachListener = ViewAttachListener(view)
            view.addOnAttachStateChangeListener(attachListener)
            // A view that is already attached gets no attach callback, so it is registered here.
            if (view.isAttachedToWindow) attachListener?.onViewAttachedToWindow(view)
        }
    }

    fun scanTextViews(v: View, isChild: Boolean) {
        if (!isChild) detachDepth++
        when (v) {
            is ViewGroup -> {
                for (i in 0 until v.childCount) {
                    val child = v.getChildAt(i)
                    scanTextViews(child, true)
                }
            }
            is TextView -> {
                originalSizes[v] = v.textSize
                val i = v.id
            }
        }
    }

    @JvmField
    val scaleObserver: ooOo0o<Float> = object : ooOo0o<Float> {
        override fun onChanged(newScale: Float) {
            if (scale == newScale) return
            scale = newScale
            for ((k, v) in originalSizes) {
                (k as? TextView)?.apply {
                    // For example, a recorded 40px at scale 1.5 becomes 60px; scaling the recorded
                    // size keeps changes from compounding.
                    val newSize = v * scale
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize)
                    listener?.applyTextSize(this, newSize)
                }
            }
            listener?.onScaleChanged()
        }
    }

    inner class ViewAttachListener(view: View) : View.OnAttachStateChangeListener {
        @JvmField
        val viewRef = WeakReference<View>(view)
        override fun onViewAttachedToWindow(v: View) {
            // The owner is either the activity itself or the activity behind a ContextWrapper; if
            // neither is found, scaleObserver is registered without an owner.
            val owner = when (val ctx = v.context) {
                is FragmentActivity -> ctx as o00o0OOO_2
                is ContextWrapper -> (ctx.baseContext as? FragmentActivity) as o00o0OOO_2?
                else -> null
            }
            if (owner != null) {
                ZoomViewModel.instance.zoomScale.o0o0OOO0(owner, scaleObserver)
            } else {
                ZoomViewModel.instance.zoomScale.o0oOoO(scaleObserver)
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            ZoomViewModel.instance.zoomScale.o00oOo0O(scaleObserver)
        }
    }

    interface TextScaleListener {
        fun applyTextSize(view: TextView, sizePx: Float)
        fun onScaleChanged()
    }
}
