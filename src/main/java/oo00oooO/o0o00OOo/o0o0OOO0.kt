package oo00oooO.o0o00OOo

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Hands on to data binding's [DataBindingUtil]. */
object o0o0OOO0 {
    /** DataBindingUtil.setContentView */
    @JvmStatic
    fun <T : ViewDataBinding> o0o0OOO0(activity: Activity, layoutId: Int): T =
        DataBindingUtil.setContentView(activity, layoutId)

    /** DataBindingUtil.inflate */
    @JvmStatic
    fun <T : ViewDataBinding> oOOoo0Oo(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): T =
        DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent)

    /** DataBindingUtil.bind (its one caller, BindingAdapter's holder, binds a row it inflated itself) */
    @JvmStatic
    fun <T : ViewDataBinding> oOoOo0(view: View): T? = DataBindingUtil.bind(view)
}
