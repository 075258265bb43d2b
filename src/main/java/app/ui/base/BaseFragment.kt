/*
 * Runs a fragment's setup on its first resume after each view creation: onViewCreated sets
 * needLoad, and onResume clears it and calls lazyLoad, initData, then initListener.
 */
package app.ui.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.loading2.LoadingDialog

abstract class BaseFragment : Fragment(){
    private var needLoad = false

    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        needLoad = true
    }

    override fun onResume() {
        super.onResume()
        if (needLoad) {
            // Cleared first, so later resumes of the same view skip the setup calls.
            needLoad = false
            lazyLoad()
            initData()
            initListener()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes a dialog that is still open when the view goes away.
        if (loadingDialog.isShowing)
            loadingDialog.dismiss()
    }

    abstract fun initData()

    abstract fun initListener()

    abstract fun lazyLoad()
}
