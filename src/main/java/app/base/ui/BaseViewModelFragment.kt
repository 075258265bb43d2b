package app.base.ui

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

/** A binding page with a view model, made on first use by [createViewModel]. */
abstract class BaseViewModelFragment<VM : ViewModel, B : ViewDataBinding> : BaseBindingFragment<B>() {

    abstract fun createViewModel(): VM

    val viewModel: VM by lazy { createViewModel() }
}
