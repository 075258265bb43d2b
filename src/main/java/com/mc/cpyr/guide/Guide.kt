package com.mc.cpyr.guide

import android.app.Activity
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.chat.guide.listener.OnGuideClickListener
import app.chat.guide.listener.OnGuideTouchListener
import app.chat.guide.listener.OnVisibilityChangedListener
import com.feature.chat.guide.component.ConsoleFragment
import com.mc.cpyr.guide.config.BuildException

/**
 * A guide overlay over an activity's window: dims it (by the configured alpha) around a target view and shows
 * its components beside the target. A touch on the target goes to the click listener, other touches to the
 * touch listener; an unhandled touch dismisses a cancelable guide.
 */
class Guide private constructor(private val configuration: Configuration, private val components: List<ConsoleFragment>) {

    class Configuration {
        var targetView: View? = null
        var alpha = 255
        var corner = 0
        var cancelable = true
        var overlayTarget = false
        val padding = Rect()
        var clickListener: OnGuideClickListener? = null
        var touchListener: OnGuideTouchListener? = null
        var visibilityListener: OnVisibilityChangedListener? = null
    }

    class Builder {
        val configuration = Configuration()
        private val components = mutableListOf<ConsoleFragment>()

        fun setTargetView(view: View) = apply { configuration.targetView = view }

        fun setAlpha(alpha: Int) = apply {
            if (alpha !in 0..255) throw BuildException("alpha $alpha")
            configuration.alpha = alpha
        }

        fun setHighlightCorner(corner: Int) = apply { configuration.corner = corner }
        fun setOverlayTarget(overlay: Boolean) = apply { configuration.overlayTarget = overlay }
        fun setPaddingLeft(padding: Int) = apply { configuration.padding.left = padding }
        fun setPaddingTop(padding: Int) = apply { configuration.padding.top = padding }
        fun setPaddingRight(padding: Int) = apply { configuration.padding.right = padding }
        fun setPaddingBottom(padding: Int) = apply { configuration.padding.bottom = padding }
        fun addComponent(component: ConsoleFragment) = apply { components.add(component) }
        fun setOnGuideClickListener(listener: OnGuideClickListener) = apply { configuration.clickListener = listener }
        fun setOnGuideTouchListener(listener: OnGuideTouchListener) = apply { configuration.touchListener = listener }
        fun setOnVisibilityChangedListener(listener: OnVisibilityChangedListener) =
            apply { configuration.visibilityListener = listener }

        fun createGuide(activity: Activity): Guide {
            if (configuration.targetView == null) throw BuildException("target view")
            return Guide(configuration, components.toList())
        }
    }

    private var overlay: FrameLayout? = null

    /** The target's area in the window, widened by the padding. */
    private fun targetRect(): Rect {
        val target = configuration.targetView!!
        val location = IntArray(2).also { target.getLocationInWindow(it) }
        val p = configuration.padding
        return Rect(location[0] - p.left, location[1] - p.top, location[0] + target.width + p.right, location[1] + target.height + p.bottom)
    }

    fun show(activity: Activity) {
        if (overlay != null) return
        val rect = targetRect()
        val layout = FrameLayout(activity)
        layout.setBackgroundColor(Color.argb(configuration.alpha, 0, 0, 0))
        val inflater = LayoutInflater.from(activity)
        val density = Resources.getSystem().displayMetrics.density
        for (component in components) {
            val view = component.getView(inflater)
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val w = view.measuredWidth
            val h = view.measuredHeight
            // anchor: 1 left, 2 top, 3 right, 4 bottom, 5 over; fit: 16 end, 32 start, 48 centre
            var x = when (component.getFitPosition()) {
                16 -> rect.right - w
                32 -> rect.left
                else -> rect.centerX() - w / 2
            }
            var y = when (component.getAnchor()) {
                1, 3, 5 -> rect.top
                2 -> rect.top - h
                else -> rect.bottom
            }
            if (component.getAnchor() == 1) x = rect.left - w
            if (component.getAnchor() == 3) x = rect.right
            x += (component.getXOffset() * density).toInt()
            y += (component.getYOffset() * density).toInt()
            layout.addView(view, FrameLayout.LayoutParams(w, h, Gravity.TOP or Gravity.START).apply {
                leftMargin = x
                topMargin = y
            })
        }
        layout.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val inTarget = rect.contains(event.x.toInt(), event.y.toInt())
                val handled = if (inTarget && configuration.clickListener != null) {
                    configuration.clickListener!!.onClick(configuration.targetView!!)
                } else {
                    configuration.touchListener?.onTouch(v, inTarget) ?: false
                }
                if (!handled && configuration.cancelable) dismiss()
            }
            true
        }
        (activity.window.decorView as ViewGroup).addView(
            layout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        overlay = layout
        configuration.visibilityListener?.onShown()
    }

    fun dismiss() {
        val layout = overlay ?: return
        (layout.parent as? ViewGroup)?.removeView(layout)
        overlay = null
        configuration.visibilityListener?.onDismiss()
    }
}
