package app.base.ui.common.fragment.ad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A page fragment over a data binding the subclass inflates in [createBinding] and reads back typed through
 * [binding]; once the view is made the page fills itself in [initData]. The binding lives as long as the view.
 */
abstract class BaseAdFragment : Fragment() {

    private var viewBinding: ViewDataBinding? = null

    protected abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun initData() {}

    /** Lets go of what the page holds besides its binding, when its view goes. */
    open fun onReleaseResources() {}

    /** The page's binding as the type the subclass inflated, between onCreateView and onDestroyView. */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> binding(): T =
        (viewBinding ?: throw IllegalStateException("binding read outside the fragment's view")) as T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val created = createBinding(inflater, container)
        created.lifecycleOwner = viewLifecycleOwner
        viewBinding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onReleaseResources()
        viewBinding?.unbind()
        viewBinding = null
    }
}
