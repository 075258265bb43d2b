package app.base.common.fragment.core.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A page over the data binding made in [createBinding] ([binding] while the view lives); [onFirstShow] on its first resume. */
abstract class BaseAdFragment : Fragment() {

    var binding: ViewDataBinding? = null
    private var shown = false

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun onFirstShow() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = createBinding(inflater, container)
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        if (!shown) {
            shown = true
            onFirstShow()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
