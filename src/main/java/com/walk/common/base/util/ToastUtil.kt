package com.walk.common.base.util

import android.widget.Toast
import app.base.di.holder.AppComponentHolder

/** Toasts of the walk card. */
object ToastUtil {
    fun show(message: String) = showShort(message)

    fun showShort(message: String) = toast(message, Toast.LENGTH_SHORT)

    fun showLong(message: String) = toast(message, Toast.LENGTH_LONG)

    private fun toast(message: String, duration: Int) =
        Toast.makeText(AppComponentHolder.baseAppComponent.context(), message, duration).show()
}
