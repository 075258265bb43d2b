package app.ui.util

import android.content.Context
import android.widget.Toast
import app.base.di.holder.AppComponentHolder

/** Short toasts on the app's context. */
object ToastUtils {
    @JvmStatic
    fun show(message: String?) {
        if (message.isNullOrEmpty()) return
        Toast.makeText(AppComponentHolder.baseAppComponent.context(), message, Toast.LENGTH_SHORT).show()
    }

    fun showToast(message: String?) = show(message)

    fun showAlertToast(message: String) = app.ui.util.showAlertToast(message)

    fun showDefaultToast(message: String?) = app.ui.util.showDefaultToast(message)

    @JvmStatic
    fun show(context: Context, message: String?) {
        if (message.isNullOrEmpty()) return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
