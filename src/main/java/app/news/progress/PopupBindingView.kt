/*
 * Supplies the native-ad binder with the views of an inflated popup layout. createAdView must run
 * first: it inflates the layout, stores the binding, and returns its root, and each view getter
 * then reads one child from that binding.
 */
package app.news.progress

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ad.ui.widget.databinding.PopupBinding
import androidx.databinding.DataBindingUtil
import app.ad.binder.NativeAdBinder
import app.ad.media.render.nativead.model.NativeAdContent
import cn.kandroidzpz.ppctsfun.R

internal class PopupBindingView : NativeAdBinder() {

    /**
     * Assigned only in createAdView; any getter called earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: PopupBinding

    override fun getContainer(): ViewGroup {
        return binding.container
    }

    override fun getMainImageView(): ImageView {
        return binding.previewImage
    }

    /**
     * Not an override, so the base binder does not call it; a caller must fetch the close icon
     * itself to wire up dismissal.
     */
    fun getCloseIcon(): ImageView {
        return binding.closeIcon
    }

    override fun getTitleView(): TextView {
        return binding.titleText
    }

    override fun getBodyView(): TextView {
        return binding.subtitleText
    }

    override fun getClickView(): View {
        return binding.actionView
    }

    override fun getCallToActionView(): TextView {
        return binding.actionText
    }

    override fun createAdView(
        context: Context,
        container: ViewGroup,
        adContent: NativeAdContent
    ): View {
        // attachToRoot is false, so container only supplies layout params and the returned root
        // must be added by the caller.
        binding = DataBindingUtil.inflate<PopupBinding>(LayoutInflater.from(context), R.layout.jbn, container, false, null)
        return binding.root
    }
}
