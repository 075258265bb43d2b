/*
 * Covers the activity with a fragment found through the router. loadFragment first tints the
 * status bar with a color resource, then resolves the route to a Fragment and adds it over the
 * window's content.
 */
package app.scratch

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route

import com.alibaba.android.arouter.launcher.ARouter as AppRouter
import base.strings.StringDecoder
import core.base.ui.DetailItem

import cn.kandroidzpz.ppctsfun.R

@Route(path = "/mirorio/pages/main")
class ScratchPageActivity : DetailItem() {

    override fun loadFragment() {
        val color = ContextCompat.getColor(this, R.color.d9t)
        window.statusBarColor = color

        // The navigation result is cast to Fragment, so a route that resolves to anything else
        // throws ClassCastException here.
        val fragment = AppRouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 13))
            .navigation() as Fragment

        // Each call adds another untagged instance to the window's root content frame.
        supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, null)
            .commit()
    }
}
