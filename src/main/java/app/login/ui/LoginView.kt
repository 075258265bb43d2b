package app.login.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import app.ad.binder.NativeAdBinder
import app.ad.media.render.nativead.model.NativeAdContent
import app.databinding.LoginBinding

/**
 * ## Approach
 * Overrides `getIconView` to return the binding's avatar icon. getClickView returns
 * the content container, getBodyView the title text view and getTitleView the
 * subtitle text view. createAdView inflates a LoginBinding layout without attaching
 * it to the parent and returns its root.
 */
class LoginView : NativeAdBinder() {
    lateinit var binding: LoginBinding

    override fun getIconView(): ImageView {
        return binding.avatarView
    }

    override fun getClickView(): View {
        return binding.contentView
    }

    override fun getBodyView(): TextView {
        return binding.titleView
    }

    override fun getTitleView(): TextView {
        return binding.subtitleView
    }

    override fun createAdView(context: Context, viewGroup: ViewGroup, nativeAdContent: NativeAdContent): View {
        binding = LoginBinding.inflate(LayoutInflater.from(context), viewGroup, false)
        return binding.root
    }
}
