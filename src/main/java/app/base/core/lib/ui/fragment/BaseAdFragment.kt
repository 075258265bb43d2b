package app.base.core.lib.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A page fragment over a data binding of type [VB]: the subclass inflates it in [createBinding] and is told in
 * [onFirstVisible] when the page shows for the first time. The binding lives as long as the fragment's view.
 */
abstract class BaseAdFragment<VB : ViewDataBinding> : Fragment() {

    private var viewBinding: VB? = null

    private var shown = false

    /** The page's binding, between onCreateView and onDestroyView. */
    val binding: VB
        get() = viewBinding ?: throw IllegalStateException("binding read outside the fragment's view")

    protected abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    open fun onFirstVisible() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val created = createBinding(inflater, container)
        created.lifecycleOwner = viewLifecycleOwner
        viewBinding = created
        return created.root
    }

    override fun onResume() {
        super.onResume()
        if (!shown) {
            shown = true
            onFirstVisible()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding?.unbind()
        viewBinding = null
    }
}
