/*
 * Hosts container content beneath a toolbar. It inflates a data-bound layout, draws edge to edge
 * behind a transparent status bar and copies every title change onto the toolbar. setupWindow must
 * run before getContentViewId or either setTitle override, because each of them reads
 * contentBinding and only setupWindow assigns it.
 */
package app.container2

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import com.alibaba.android.arouter.facade.annotation.Route

import app.cache.lifecycle.ContainerTitleBinding
import app.container.ContainerActivity

import cn.kandroidzpz.ppctsfun.R

@Route(path = "/open/activity/container_title")
class ContainerTitleActivity : ContainerActivity() {

    /**
     * Assigned only in setupWindow, so any read before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contentBinding: ContainerTitleBinding

    override fun getContentViewId(): Int {
        // Gives the parent class the id of the frame inside the inflated layout, so content is
        // placed there and not at the window root.
        return contentBinding.contentFrame.id
    }

    override fun setupWindow(savedInstanceState: Bundle?) {
        contentBinding = DataBindingUtil.setContentView(this, R.layout.a2o)
        window.also { win ->
            win.statusBarColor = Color.TRANSPARENT
            // These flags let the layout extend under the status bar while insets stay stable, so
            // content shows through the transparent bar.
            win.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            // layoutInDisplayCutoutMode exists only from API 28, so older devices keep the
            // window's default cutout behaviour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                //刘海屏
                val attr = win.attributes
                attr.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                // The attributes are reassigned after the change so the window applies the new
                // cutout mode.
                win.attributes = attr
            }
        }
        // The toolbar's navigation icon behaves like the system back action.
        contentBinding.toolbarLayout.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        // Both overloads call super first and then set the toolbar, so the activity title and the
        // toolbar title stay the same.
        contentBinding.toolbarLayout.toolbar.title = title
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        contentBinding.toolbarLayout.toolbar.setTitle(titleId)
    }
}
