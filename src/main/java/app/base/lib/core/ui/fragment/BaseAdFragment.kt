package app.base.lib.core.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * The binding page base ([app.base.ui.view.fragment.ad.BaseAdFragment]) under the names its pages here use:
 * the subclass inflates in [onCreateBinding] and reads the binding as [viewBinding].
 */
abstract class BaseAdFragment<VB : ViewDataBinding> : app.base.ui.view.fragment.ad.BaseAdFragment<VB>() {

    /** The page's binding, between onCreateView and onDestroyView. */
    val viewBinding: VB
        get() = viewDataBinding

    fun getBinding(): VB = viewDataBinding

    protected abstract fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB = onCreateBinding(inflater, container)
}
