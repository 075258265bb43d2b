/*
 * Provides a splash-ad layout for the base NativeAdBinder. createAdView inflates the layout into a
 * data binding, recolours the title and returns the root. The getters then hand out child views
 * from that stored binding, so createAdView must run before any of them, or the lateinit property
 * throws.
 */
package ad.splash

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ad.binder.NativeAdBinder
import app.ad.media.render.nativead.model.NativeAdContent
import app.ads.ui.databinding.SplashAdBinding
import cn.kandroidzpz.ppctsfun.R
import core.ui.view.ext.setTextColorRes

class AdBinder : NativeAdBinder() {
    lateinit var binding: SplashAdBinding

    override fun createAdView(context: Context, parent: ViewGroup, content: NativeAdContent): View {
        // attachToRoot is false, so the parent only supplies layout params and the caller decides
        // where the root goes.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.i5z, parent, false, null)
        binding.titleText.setTextColorRes(R.color.ga2)
        return binding.root
    }

    override fun getCoverView(): ImageView = binding.coverImage

    override fun getTitleView(): TextView = binding.titleText

    override fun getIconView(): ImageView = binding.iconImage

    override fun getContainerView(): View = binding.containerView
}
