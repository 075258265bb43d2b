/*
 * Base fragment that inflates a data-binding layout from getLayoutId and calls loadData once per
 * created view, only when the view exists, the fragment is resumed and it is not hidden. Lifecycle
 * callbacks update three flags and each re-checks readiness through loadIfReady.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil as FileStore
import app.common.ui.base.fragment.binding.BaseAdFragment

@Suppress("UNCHECKED_CAST")
abstract class BindingFragment<VB : ViewDataBinding> : BaseAdFragment<VB>() {

    /**
     * Returns the binding set in onCreateView, so it relies on that inflation having happened
     * first.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
        return requireBinding() as VB
    }

    protected abstract fun getLayoutId(): Int
    protected abstract fun loadData()
    private var viewCreated = false
    private var loaded = false
    private var isResumed = false

    private fun loadIfReady() {
        // loaded is set before loadData runs so a callback fired during loading cannot start a
        // second load; for example resume followed by unhide calls loadData once.
        if (!loaded && viewCreated && isResumed && !isHidden) {
            loaded = true
            loadData()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Resetting here makes a recreated view, such as one rebuilt from the back stack, load its
        // data again.
        loaded = false
        binding = FileStore.inflate(inflater, getLayoutId(), container, false)
        viewCreated = true
        loadIfReady()
        return requireBinding().root
    }

    override fun onUnbind() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing viewCreated keeps onResume and onHiddenChanged from loading until a new view
        // exists.
        viewCreated = false
        onUnbind()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Becoming hidden needs no action because loadIfReady reads isHidden directly.
        if (!hidden) {
            loadIfReady()
        }
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        loadIfReady()
    }
}
