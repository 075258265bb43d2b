/*
 * Gets the application Context from the app component holder and shows a short, centered toast
 * whose view is the inflated R.layout.mro. That layout's root must be a TextView, or the cast
 * throws. A null string shows nothing and returns Unit.
 */
package app.util3

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import cn.kandroidzpz.ppctsfun.R
import app.base.di.holder.AppComponentHolder

fun getAppContext(): Context {
    val appComponent = AppComponentHolder.baseAppComponent
    val applicationContext = appComponent.application().applicationContext
    return applicationContext
}

fun showToast(str: String?) = if (str != null) {
    val toast = Toast(getAppContext())
    val toastView = LayoutInflater.from(getAppContext()).inflate(R.layout.mro, null)
    (toastView as TextView).text = str
    toast.view = toastView
    toast.duration = Toast.LENGTH_SHORT
    toast.setGravity(Gravity.CENTER, 0, 0)
    toast.show()
} else {
    Unit
}
