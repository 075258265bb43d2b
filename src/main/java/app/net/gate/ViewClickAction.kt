/*
 * Consumer that ignores the incoming event of any type T and calls the click listener with its
 * stored view.
 */
package app.net.gate

import android.view.View

import o00o0OOO.oOoOo0.oOoOo0.oOOoo0Oo.oO0o0oO0_2

/**
 * 点击事件 Consumer：收到事件时回调 listener
 */
class ViewClickAction<T : Any>(
    private val view: View,
    private val listener: View.OnClickListener
) : oO0o0oO0_2<T> {

    override fun accept(t: T) {
        listener.onClick(view)
    }
}
