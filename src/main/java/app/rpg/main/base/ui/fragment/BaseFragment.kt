package app.rpg.main.base.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import ui.binding.ObservableViewModel

/**
 * Base of the RPG module's pages: a data-bound page ([getLayoutId], [getBinding]) with its view model
 * ([createViewModel], [getViewModel]). [initObserver] hooks the observers once the view exists (the base
 * follows the view model's finish and loading signals); then [initView], [initData] and [loadData] run.
 * The loading dialog is shown with [showLoading] and closed with [hideLoading].
 */
abstract class BaseFragment : ui.base.BaseFragment() {

    private var binding: ViewDataBinding? = null
    private val viewModelLazy = lazy { createViewModel() }

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): ObservableViewModel

    abstract fun loadData()

    fun getViewModel(): ObservableViewModel = viewModelLazy.value

    fun getBinding(): ViewDataBinding = binding!!

    override fun createBindingView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val inflated = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), container, false)
        binding = inflated
        return inflated.root
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding?.lifecycleOwner = viewLifecycleOwner
        initObserver()
        return view
    }

    open fun initObserver() {
        getViewModel().finishSignal.observe(viewLifecycleOwner, Observer<Boolean> {
            if (it == true) activity?.finish()
        })
        getViewModel().stateSignal.observe(viewLifecycleOwner, Observer { state ->
            if (state.enabled) showLoading(state.text) else hideLoading()
        })
    }

    fun hideLoading() = dismissLoading()

    override fun initialize() {
        super.initialize()
        loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        binding?.lifecycleOwner = null
    }
}
