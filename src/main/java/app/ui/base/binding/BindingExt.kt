package app.ui.base.binding

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

/** ViewDataBinding.unbind */
fun ViewDataBinding.oOOOO0oo() = unbind()

/** ViewDataBinding.setLifecycleOwner */
fun ViewDataBinding.o00Ooooo(owner: LifecycleOwner?) = setLifecycleOwner(owner)

/** ViewDataBinding.executePendingBindings */
fun ViewDataBinding.oo00oooO() = executePendingBindings()

/** ViewDataBinding.getRoot */
val ViewDataBinding.o00oOo0O: View
    get() = root
