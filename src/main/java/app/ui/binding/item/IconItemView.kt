/*
 * Wraps an inflated layout as a native ad binder that exposes only a main image, a media container
 * and a clickable root; no title, body or icon view is overridden here.
 */
package app.ui.binding.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import app.ad.binder.NativeAdBinder
import app.ad.media.render.nativead.model.NativeAdContent
import app.ui.binding.databinding.IconItemBinding
import cn.kandroidzpz.ppctsfun.R

class IconItemView : NativeAdBinder() {
    /**
     * Assigned only in createAdView, and every getter reads it, so calling a getter before
     * inflation throws.
     */
    lateinit var binding: IconItemBinding

    override fun getMainImageView(): ImageView =
        binding.imageView

    override fun getMediaContainer(): ViewGroup =
        binding.container

    override fun getClickView(): View =
        binding.adRootView

    override fun createAdView(context: Context, parent: ViewGroup, content: NativeAdContent): View {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.tk8, parent, false)
        return binding.root
    }
}
