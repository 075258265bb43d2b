/*
 * Hosts a web page inside a child fragment and only acts as its container. ARouter injects the
 * title, page URL and extra script arguments. The toolbar shows the title and passes back taps to
 * the hosting activity when it is a DetailItem. A WebContentFragment obtained through ARouter
 * navigation is then added to the container layout.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.base.app.ui.page.BaseAdFragment
import com.lib.base.app.ui.page.DetailItem
import com.lib.base.app.ui.page.WebContentFragment
import com.tz.gg.pipe.databinding.FragmentEmbedWebBinding

/**
 * 内嵌webview的fragment
 * 仅仅用来做容器
 */
@Route(path = "/pipe/sense/web/embed")
class EmbedWebFragment : BaseAdFragment() {
    override fun onPrepare() {

    }

    @JvmField
    @Autowired(name = "title", required = false)
    var pageTitle :String = ""

    @JvmField
    @Autowired(name = "webUrl")
    var webUrl :String = ""

    @JvmField
    @Autowired(name = "extJs", required = false)
    var extraScript :String = ""

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return FragmentEmbedWebBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Injection has to run before the fields are read below; otherwise the title, URL and
        // script keep their empty defaults.
        ARouter.getInstance().inject(this)
        (requireBinding() as FragmentEmbedWebBinding).toolBar.setTitle(pageTitle)
        (requireBinding() as FragmentEmbedWebBinding).toolBar.setNavigationOnClickListener {
            // Back navigation only happens when the activity implements DetailItem; otherwise the
            // tap does nothing.
            val detailItem: DetailItem? = activity as? DetailItem
            detailItem?.navigateBack()
        }

        // The URL and extra script are passed on as string extras, and the cast fails if
        // navigation returns anything other than a WebContentFragment.
        val fragment = ARouter.getInstance()
            .build(oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 130))
            .withString(oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 107), webUrl)
            .withString(oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 22), extraScript)
            .navigation() as WebContentFragment

        childFragmentManager.beginTransaction().apply {
            add(
                (requireBinding() as FragmentEmbedWebBinding).containerLayout.id,
                fragment,
                oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 226)
            )
        }.commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
