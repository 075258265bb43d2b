/*
 * Routed container activity that inflates its own layout, then picks an ad tag from a string extra
 * on the launching intent and asks the shared ad loader to fill the fragment container with it.
 * setupWindow must run before loadFragment and getContentViewId, because both read binding and
 * setupWindow is what assigns it.
 */
package app.container3

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.ads.loader.AdLoader
import app.container3.databinding.ActivityContainerBinding
import app.host.builder.container.ContainerFactory
import app.login.ui.NoOpConsumer as LoginCallback
import app.login.ui.LoginView
import app.strings.StringDecoder
import app.ui.statusbar.StatusBarUtils
import cn.kandroidzpz.ppctsfun.R
import com.alibaba.android.arouter.facade.annotation.Route
import support.strings.StringCipher

@Route(path = "/rpg/activity/container")
class ContainerActivity : app.container.ContainerActivity() {

    lateinit var binding: ActivityContainerBinding

    override fun setupWindow(savedInstanceState: Bundle?) {
        super.setupWindow(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.s94)
    }

    override fun loadFragment() {
        super.loadFragment()

        StatusBarUtils.setStatusBarLightMode(this, true)

        // A missing extra becomes an empty string, so the lookup below never sees null; a value
        // matching none of the three decoded keys gets its tag from the else branch.
        val type = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 37)) ?: ""
        val tag = when(type) {
            StringDecoder.decode(byteArrayOf(), 176) -> StringDecoder.decode(byteArrayOf(), 155)
            StringDecoder.decode(byteArrayOf(), 227) -> StringCipher.decrypt(byteArrayOf(), 100)
            StringDecoder.decode(byteArrayOf(), 64)  -> StringDecoder.decode(byteArrayOf(), 189)
            else                                     -> StringCipher.decrypt(byteArrayOf(), 83)
        }

        AdLoader.getInstance().loadAdWithSize(
            tag,
            ContainerFactory.wrap(binding.fragmentContainer),
            this,
            adViewFactory = LoginView(),
            callback = LoginCallback
        )
    }

    override fun getContentViewId(): Int {
        return binding.contentContainer.id
    }
}
