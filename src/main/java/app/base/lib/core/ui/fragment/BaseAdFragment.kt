package app.base.lib.core.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A page fragment over a data binding of type [VB]: the subclass inflates it in [onCreateBinding]; once the view
 * is made the page fills itself in [initData] and wires its clicks in [initListener]. The binding lives as long as
 * the fragment's view.
 */
abstract class BaseAdFragment<VB : ViewDataBinding> : Fragment() {

    private var binding: VB? = null

    /** The page's binding, between onCreateView and onDestroyView. */
    val viewBinding: VB
        get() = binding ?: throw IllegalStateException("binding read outside the fragment's view")

    fun getBinding(): VB = viewBinding

    protected abstract fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    open fun initData() {}

    open fun initListener() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val created = onCreateBinding(inflater, container)
        created.lifecycleOwner = viewLifecycleOwner
        binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        binding = null
    }
}
