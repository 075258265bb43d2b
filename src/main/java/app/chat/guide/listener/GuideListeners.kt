package app.chat.guide.listener

import android.view.View

/** A click on a guide's highlighted target; true when handled. */
interface OnGuideClickListener {
    fun onClick(view: View): Boolean
}

/** A touch on a guide's overlay, [inTarget] when on the highlighted target; true when handled. */
interface OnGuideTouchListener {
    fun onTouch(view: View, inTarget: Boolean): Boolean
}

/** A guide came up or went away. */
interface OnVisibilityChangedListener {
    fun onShown()
    fun onDismiss()
}
