/*
 * Sets the toolbar title from a navigation record stored in the shared RouterHolder singleton and
 * makes the back button finish the activity. The singleton is created on demand. If no record is
 * stored under the looked-up key, the toolbar is left untouched.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.cache.web.Navigator.Route2 as PackInfo
import app.router.holder.RouterHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base.app.ui.page.BaseAdFragment
import com.tz.gg.pipe.databinding.FragmentWebToolbarBinding

@Route(path = "/pipe/sense/webToolbar")
class WebToolBarFragment : BaseAdFragment() {

    override fun onPrepare() {
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return FragmentWebToolbarBinding.inflate(inflater, container, false)
    }

    @JvmField
    var toolbarTitle: String = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 单例为空时先创建
        if (RouterHolder.instance == null) {
            RouterHolder.instance = RouterHolder()
        }
        // This cannot be null here because the check above creates the instance when it is
        // missing.
        val packModel = RouterHolder.instance!!
        val openPack = packModel.get(
            oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 162)
        ) as PackInfo?
        openPack ?: return
        toolbarTitle = openPack.group
        (requireBinding() as FragmentWebToolbarBinding).toolBar.setTitle(toolbarTitle)
        (requireBinding() as FragmentWebToolbarBinding).toolBar.setNavigationOnClickListener { activity?.finish() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
