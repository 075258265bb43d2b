/*
 * Fragment base: initialize calls initView and then initData, and onDestroyHook runs after the
 * view is destroyed. It also keeps one MessageDialog per fragment, which it uses as a loading
 * dialog.
 */
package ui.base

import app.ui.dialog2.MessageDialog
import core.base.ui.FrameworkFragment

/**
 * 基础 Fragment
 */
abstract class BaseFragment : FrameworkFragment() {

    /**
     * The dialog is created on first use with requireContext(), so the loading methods throw
     * unless the fragment is attached.
     */
    private val componentLazy = lazy { MessageDialog(requireContext()) }

    override fun onDestroyHook() {

    }

    override fun initialize() {
        initView()
        initData()
    }

    override fun onPauseHook() {}

    override fun onDestroyView() {
        super.onDestroyView()
        onDestroyHook()
    }

    abstract fun initView()
    abstract fun initData()

    fun getLoadingDialog() = componentLazy.value

    fun dismissLoading() {
        val dialog = getLoadingDialog()
        if (dialog.isShowing) dialog.dismiss()
    }

    fun showLoading(message: String) {
        val dialog = getLoadingDialog()
        // The message is replaced even when the dialog is already showing.
        dialog.message = message
        if (!dialog.isShowing) dialog.show()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        onHiddenChangedAction.run()
    }
}
