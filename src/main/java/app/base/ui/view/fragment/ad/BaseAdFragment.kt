package app.base.ui.view.fragment.ad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A page fragment over a data binding of type [VB]: the subclass inflates it in [createViewBinding]; once the view
 * is made the page fills itself in [initData] and wires its clicks in [initListener]. The binding lives as long as
 * the fragment's view.
 */
abstract class BaseAdFragment<VB : ViewDataBinding> : Fragment() {

    private var binding: VB? = null

    /** The page's binding, between onCreateView and onDestroyView. */
    val viewDataBinding: VB
        get() = binding ?: throw IllegalStateException("binding read outside the fragment's view")

    protected abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    open fun initData() {}

    open fun initListener() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val created = createViewBinding(inflater, container)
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
