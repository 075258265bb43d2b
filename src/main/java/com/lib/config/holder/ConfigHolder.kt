package com.lib.config.holder

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

/** A pointing hint laid over [root] next to an anchor view (the next award to claim); [animation] and [images] name its art. */
class ConfigHolder(val animation: String, val images: String) {

    fun attach(root: ViewGroup, anchor: View, offsetX: Float, offsetY: Float, size: Float): View {
        val hint = ImageView(root.context)
        val anchorAt = IntArray(2).also { anchor.getLocationInWindow(it) }
        val rootAt = IntArray(2).also { root.getLocationInWindow(it) }
        hint.layoutParams = FrameLayout.LayoutParams(size.toInt(), size.toInt())
        hint.x = anchorAt[0] - rootAt[0] + anchor.width + offsetX
        hint.y = anchorAt[1] - rootAt[1] + anchor.height / 2f + offsetY
        root.addView(hint)
        return hint
    }

    fun detach(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }

    /** The award the hint pointed at was claimed: the hint goes. */
    fun bindView(view: View?) = detach(view)
}
