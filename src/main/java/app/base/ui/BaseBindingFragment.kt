/*
 * A base page whose view comes from a binding made in createBinding, not from a layout id. The
 * lifecycle drives it in order: onCreateView makes and stores the binding, onViewCreated runs
 * setupViews, and onActivityCreated queues a frame callback. Then onResume calls a binding
 * routine, and onDestroyView calls two more before onBindingCleared.
 */
package app.base.ui

import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.base.binding.o00Ooooo
import app.ui.base.binding.oOOOO0oo
import app.ui.base.binding.oo00oooO

abstract class BaseBindingFragment<T : ViewDataBinding> : AppState() {
    /**
     * Set in onCreateView. Reading it earlier throws because it is lateinit, and it is never reset
     * after onDestroyView.
     */
    lateinit var binding: T

    abstract fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): T

    /**
     * Returns 0 because the view is built by createBinding.
     */
    override fun getLayoutId(): Int = 0

    /** The binding as the type the page inflated. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("bindingAs")
    fun <B : ViewDataBinding> getBinding(): B = binding as B

    /** The page's set-up, once its binding is made. */
    open fun setupViews() {}

    /** The page's view model, for pages that name one. */
    open fun getBaseViewModel(): androidx.lifecycle.ViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
    ): View? {
        val binding = createBinding(inflater, container)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // BindingFrameCallback runs on the next frame, not during this call.
        Choreographer.getInstance()
            .postFrameCallback(BindingFrameCallback(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both binding calls run before onBindingCleared, so subclasses see the binding after
        // o00Ooooo(null).
        binding.oOOOO0oo()
        binding.o00Ooooo(null)
        onBindingCleared()
    }

    override fun onResume() {
        super.onResume()
        binding.oo00oooO()
    }


    override fun onBindingCleared() {}


}
