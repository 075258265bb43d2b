package com.app.news.ui.home.popup.window

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.ui.dialog.ToggleTarget

/**
 * The lock screen's menu popup: set its fields, then [build] inflates [layoutRes] (unless a [contentView] is given),
 * lets the [viewBinder] bind it, and makes the window; shown below its button.
 */
class AppLog : ToggleTarget {
    var outsideTouchable = false
    var context: Context? = null
    var contentView: View? = null
    var layoutRes = 0
    var focusable = false
    var viewBinder: ViewBinder? = null
    var popupListener: PopupWindow.OnDismissListener? = null

    private var window: PopupWindow? = null

    fun build(): AppLog {
        val view = contentView ?: LayoutInflater.from(context).inflate(layoutRes, null, false)
        viewBinder?.bindView(view, this)
        window = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, focusable).apply {
            isOutsideTouchable = outsideTouchable
            setOnDismissListener(popupListener)
        }
        return this
    }

    override fun isShowing(): Boolean = window?.isShowing == true

    override fun showAt(anchor: View, x: Int, y: Int) {
        window?.showAsDropDown(anchor, x, y)
    }

    override fun dismiss() {
        window?.dismiss()
    }

    fun interface ViewBinder {
        fun bindView(view: View, appLog: AppLog)
    }
}
