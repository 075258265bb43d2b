/*
 * Reads a mode and a URL from its arguments and shows the progress view. It swaps child fragments
 * whenever FragmentRegistry's pending value changes, observing it through a FragmentSwitcher bound
 * to the view lifecycle. When the view is destroyed, any tracked childFragment is removed and the
 * reference is cleared.
 */
package app.ui.fragment

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.client.ui.main.fragment.FragmentSwitcher
import app.ad.viewmodel.AdViewModel
import app.drama.fragment.WebBinding
import app.logging.tree.log
import app.navigation.fragment.FragmentRegistry
import app.storage.StorageLog
import app.ui.base.BaseViewModel
import app.ui.base.binding.BaseBindingFragment
import cn.kandroidzpz.ppctsfun.R
import com.alibaba.android.arouter.facade.annotation.Route
import core.text.cipher.StringCipher
import support.fragment.manager.ChildTransaction
import support.text.StringDecoder

/**
 * @功能：在FragmentRegistry之上的另一层Fragment切换
 */
@Route(path = "/redpacket/news/loader")
class WebFragment2 : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {

    var mode = 0
    var childFragment: Fragment? = null
    var url = ""

    override fun createViewModel(): BaseViewModel {
        // Because it is scoped to requireActivity, fragments in the same activity share one
        // WebViewModel. Calling this before the fragment is attached throws IllegalStateException.
        return ViewModelProvider(requireActivity()).get(WebViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.yz6
    }
    override fun lazyLoad() {
        // With no arguments, or with a missing key, mode falls back to 0 and url to the empty
        // string.
        mode = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 175), 0) ?: 0
        url = arguments?.getString(StringDecoder.decode(byteArrayOf(), 182), "") ?: ""
    }

    override fun initData() {
        (binding as WebBinding).progressView.visibility = View.VISIBLE
    }

    override fun initListener() {
        AdViewModel.lazyViewModel.value.attach()
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, which
        // matches the cleanup in onDestroyView.
        FragmentRegistry.instance
            .pending
            .observe(viewLifecycleOwner, FragmentSwitcher(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeAttachedFragment()
    }

    fun removeAttachedFragment() {
        val fragment: Fragment? = childFragment
        if (fragment != null) {
            log(StorageLog, StringCipher.decode(byteArrayOf(), 41), StringDecoder.decode(byteArrayOf(), 29) + fragment)
            val transaction = ChildTransaction(childFragmentManager)
            // A child that was never added gets no transaction. It is only forgotten when the
            // reference is cleared below.
            if (fragment.isAdded) {
                transaction.remove(fragment)
                transaction.commit()
            }
        }
        childFragment = null
    }

    companion object {

        // Decoded at class load; the results are not kept
        init {
            StringCipher.decode(byteArrayOf(), 19)
            StringCipher.decode(byteArrayOf(), 139)
            StringDecoder.decode(byteArrayOf(), 172)
        }
    }
}
