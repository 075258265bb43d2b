/*
 * Builds the fragment view from a binding: onCreateView inflates getLayoutId through
 * o0o0OOO0.oOOoo0Oo, hands viewLifecycleOwner to o00Ooooo and returns binding.o00oOo0O;
 * onDestroyView calls oOOOO0oo and passes null to o00Ooooo.
 */
package app.ui.base.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseFragment
import app.ui.base.BaseViewModel
import oo00oooO.o0o00OOo.o0o0OOO0

/**
 * 带[DataBinding]的Fragment基类
 */
abstract class BaseBindingFragment<T : ViewDataBinding, VM : BaseViewModel> : BaseFragment() {
    lateinit var binding: T
    val viewModel: VM by lazy { createViewModel() }

    abstract fun createViewModel(): VM

    /**
     * @return vm布局`layout`资源id
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = o0o0OOO0.oOOoo0Oo(inflater, getLayoutId(), container, false)
        // viewLifecycleOwner rather than the fragment, because a fragment's view can be destroyed
        // and recreated while the fragment itself lives on.
        binding.o00Ooooo(viewLifecycleOwner)
        return binding.o00oOo0O

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Skips cleanup when onCreateView never assigned binding, since reading an unset lateinit
        // property throws.
        if (::binding.isInitialized) {
            binding.oOOOO0oo()
            binding.o00Ooooo(null)
        }
    }
}
