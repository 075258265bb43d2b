package app.container

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.report.crash.FragmentUtil
import app.report.crash.LogUtil
import core.base.ui.DetailItem
import cn.kandroidzpz.ppctsfun.R
import oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0
import oo00oooO.oOOO0OO0.ooOOooO0

@Route(path = "/open/activity/container")
open class ContainerActivity : DetailItem() {

    override fun loadFragment() {
        val bundle = intent.extras
        var fragment : Fragment? = null
        if (bundle == null) {
            LogUtil.logDebug(oOoOo0.oOoOo0(byteArrayOf(), 101), ooOOooO0.ooooOoO0(byteArrayOf(), 112))
        } else {
            val frgClassName = bundle.getString(ooOOooO0.ooooOoO0(byteArrayOf(), 7))
            if (null == frgClassName) {
                LogUtil.logDebug(ooOOooO0.ooooOoO0(byteArrayOf(), 8), ooOOooO0.ooooOoO0(byteArrayOf(), 246))
            } else {
                LogUtil.logWarning(oOoOo0.oOoOo0(byteArrayOf(), 204), oOoOo0.oOoOo0(byteArrayOf(), 234) + frgClassName)
                bundle.remove(ooOOooO0.ooooOoO0(byteArrayOf(), 51))
                fragment = ARouter.getInstance().build(frgClassName).with(bundle).navigation() as? Fragment
            }
        }
        LogUtil.logWarning(ooOOooO0.ooooOoO0(byteArrayOf(), 176), oOoOo0.oOoOo0(byteArrayOf(), 99) + fragment)
        if (null != fragment) {
            FragmentUtil.showFragment(supportFragmentManager, fragment, getContentViewId(), "")
        } else {
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
    }

    override fun setupWindow(savedInstanceState: Bundle?) {
        val window = window
        window.statusBarColor = Color.TRANSPARENT
        val decorView : View = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val params = window.attributes
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = params
        }
        val toolbar = findViewById<Toolbar>(R.id.action_bar)
    }

    open fun getContentViewId(): Int {
        return android.R.id.content
    }

    companion object {
        init {
            oOoOo0.oOoOo0(byteArrayOf(), 97)
        }
    }
}
