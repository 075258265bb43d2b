package app.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Base fragment whose view comes from [onCreateView] (inflater, container): by default the layout
 * [getLayoutId] names, none when it is 0. [onBindingCleared] is called when the view's binding is released.
 */
abstract class AppState : Fragment() {

    open fun getLayoutId(): Int = 0

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val layoutId = getLayoutId()
        return if (layoutId != 0) inflater.inflate(layoutId, container, false) else null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateView(inflater, container)

    abstract fun onBindingCleared()
}
