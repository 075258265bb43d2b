package app.common.ui.base.fragment.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A page fragment over a data binding of type [VB], made by [createViewBinding] when the view is created and
 * dropped with the view ([onUnbind] is the subclass's hook for that moment).
 */
abstract class BaseAdFragment<VB : ViewDataBinding> : Fragment() {

    protected var binding: VB? = null

    /** The page's binding, between onCreateView and onDestroyView. */
    fun requireBinding(): VB = binding ?: throw IllegalStateException("binding read outside the fragment's view")

    protected abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    open fun onUnbind() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = createViewBinding(inflater, container)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
