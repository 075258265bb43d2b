/*
 * Full-screen startup screen that shows a progress bar fed by the view model, then hands off to a
 * routed container page. initView sets the window flags, inflates the binding, updates the bar and
 * percentage text from the view model's progress, and starts the progress job with a wait time
 * from the network gate. navigate looks up a config fragment, stores it in the router holder under
 * a fixed key, and opens the container route.
 */
package app.splash2

import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.net.gate.NetworkGate
import app.router.holder.RouterHolder
import app.router.navi.RouterContext
import app.splash.splashProgressJob
import app.splash.SplashViewModel
import app.splash2.databinding.ActivitySplashBinding
import app.util2.launchSafely
import cn.kandroidzpz.ppctsfun.R
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.openlib.ui.SimpleStartupActivity

class SplashActivity : SimpleStartupActivity() {

    private val viewModel by lazy { ViewModelProvider(this).get(SplashViewModel::class.java) }

    override val permissions: Array<String>
        get() = arrayOf()

    lateinit var binding: ActivitySplashBinding

    override fun initView() {
        window.apply {
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            //面对刘海屏
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                // On API 28 and later the layout may extend into the short-edge cutout; assigning
                // the edited attributes back is what applies the change.
                window.attributes.apply {
                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    window.attributes = this
                }
            }
        }

        binding = DataBindingUtil.setContentView(this, R.layout.x5y)

        viewModel.progress.observe(this) { progress ->
            binding.splashProgress.progress = progress.toInt()
            binding.splashProgressTv.text = "正在计算步数..." + "${progress.toInt()}%"
        }
        val timeRequested = NetworkGate.instance.getWaitMillis()
        // An earlier job is cancelled first because the view model outlives a recreated activity,
        // which would otherwise leave two progress jobs running on it.
        viewModel.job?.cancel()
        viewModel.job = viewModel.launchSafely { splashProgressJob(viewModel, timeRequested) }
    }

    override fun navigate(): Int {
        val context = RouterContext(this)
        val fragment = ARouter.getInstance().build("/app/fm/config").navigation() as? Fragment
        // The route opens only when the lookup returns a Fragment; otherwise nothing navigates,
        // yet 0 is still returned.
        if (fragment != null) {
            RouterHolder.instance.put("Contain:Fragment", fragment)
            context.router.build("/base/page/container").navigation(context.baseContext)
        }
        return 0
    }

}
