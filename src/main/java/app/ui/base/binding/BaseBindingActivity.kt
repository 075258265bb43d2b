/*
 * Supplies initBinding for the activity setup sequence: it builds binding from getLayoutId through
 * o0o0OOO0.o0o0OOO0 and passes the activity to binding.o00Ooooo; onDestroy calls oOOOO0oo and
 * passes null to o00Ooooo.
 */
package app.ui.base.binding

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseActivity
import app.ui.base.BaseViewModel
import oo00oooO.o0o00OOo.o0o0OOO0

abstract class BaseBindingActivity<T : ViewDataBinding, VM : BaseViewModel> : BaseActivity() {
    lateinit var binding: T
    /**
     * Lazy, so createViewModel runs on first access, not at construction.
     */
    val viewModel: VM by lazy { createViewModel() }

    abstract fun createViewModel(): VM

    /**
     * @return vm布局`layout`资源id
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun onDestroy() {
        super.onDestroy()
        binding.oOOOO0oo()
        binding.o00Ooooo(null)
    }

    override fun initBinding() {
        binding = o0o0OOO0.o0o0OOO0(this, getLayoutId())
        binding.o00Ooooo(this)
    }

}
