package app.lib.android.kit.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/** A page whose view is [onCreateView] (by default its [getLayoutId] layout), set up by [initWebView]; [onRelease] when it goes. */
abstract class BaseAdFragment : Fragment() {

    abstract fun getLayoutId(): Int

    abstract fun initWebView()

    abstract fun onRelease()

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWebView()
    }

    override fun onDestroy() {
        super.onDestroy()
        onRelease()
    }
}
