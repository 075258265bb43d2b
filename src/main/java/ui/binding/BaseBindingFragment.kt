/*
 * Fragment base that inflates its layout through data binding and ties the binding to the view
 * lifecycle. It maps the view model's finishSignal to finishing the activity and its stateSignal
 * to the loading dialog. createBindingView assigns binding, and onCreateView reads it right after
 * super.onCreateView, so that call must have set it. onDestroyView then unbinds it.
 */
package ui.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import ui.base.BaseFragment

/**
 * Binding Fragment
 */
abstract class BaseBindingFragment<T : ViewDataBinding, VM : ObservableViewModel> : BaseFragment() {

    lateinit var binding: T
    /**
     * createViewModel runs once, on the first getViewModel call, and the same instance is reused
     * after that.
     */
    private val viewModelLazy = lazy { createViewModel() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        val view = super.onCreateView(inflater, container, bundle)
        // The observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // added again for each new view.
        binding.lifecycleOwner = viewLifecycleOwner
        observeViewModel()
        return view
    }

    override fun createBindingView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun getThemeResId(): Int {
        return 0
    }

    override fun onDestroyHook() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Covers the case where no binding was ever inflated; touching an uninitialized lateinit
        // property would throw.
        if (::binding.isInitialized) {
            binding.unbind()
            binding.lifecycleOwner = null
        }
        onDestroyHook()
    }

    /** The page's set-up: [initViews], then [initListeners]. */
    override fun initView() {
        initViews()
        initListeners()
    }

    open fun initViews() {}

    open fun initListeners() {}

    abstract fun createViewModel(): VM
    abstract fun getLayoutId(): Int

    fun getViewModel(): VM {
        return viewModelLazy.value
    }

    open fun observeViewModel() {
        // Only true finishes the host activity; false or null is ignored, and nothing happens when
        // activity is null.
        getViewModel().finishSignal.observe(
            viewLifecycleOwner,
            Observer<Boolean> {
                if (it == true) {
                    activity?.finish()
                }
            })
        getViewModel().stateSignal.observe(
            viewLifecycleOwner,
            Observer { state ->
                if (state.enabled) {
                    // Enabled shows the loading dialog with state.text; otherwise the dialog is
                    // dismissed.
                    showLoading(state.text)
                } else {
                    dismissLoading()
                }
            })
    }
}
