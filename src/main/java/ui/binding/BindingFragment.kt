/*
 * Fragment base for BaseViewModel subclasses that replaces the parent's observers. It watches
 * finishEvent and stateEvent instead of finishSignal and stateSignal, and forwards state changes
 * to a LoadCallback built lazily from the host activity.
 */
package ui.binding

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.ui.callback.ActivityLoadCallback
import app.ui.callback.LoadCallback

abstract class BindingFragment<T : ViewDataBinding, VM : BaseViewModel> :
    BaseBindingFragment<T, VM>() {

    val sharedViewModelLazy = lazy {
        ActivityLoadCallback(requireActivity())
    }
    val sharedViewModel: LoadCallback
        get() = sharedViewModelLazy.value

    override fun observeViewModel() {
        // The owner is the fragment itself, not viewLifecycleOwner, so these observers stay until
        // the fragment is destroyed.
        getViewModel().stateEvent.observe(
            this,
            Observer { state ->
                if (state.enabled) {
                    // When enabled, onError gets the text and onComplete follows; when disabled,
                    // only onStart is called.
                    sharedViewModel.onError(state.text)
                    sharedViewModel.onComplete()
                } else {
                    sharedViewModel.onStart()
                }
            })
        getViewModel().finishEvent.observe(
            this,
            Observer<Boolean> { if (it == true) requireActivity().finish() })
    }

    override fun onDestroyHook() {}

    override fun onDestroyView() {
        super.onDestroyView()
        onDestroyHook()
    }

    companion object {
        const val NO_ID = 0
    }
}
