/*
 * Binds a native ad layout exposing an image, a media container, a click root and two text views;
 * the base binder reads each view through these getters after createAdView has set the binding.
 */
package app.ui.binding.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ad.binder.NativeAdBinder
import app.ad.media.render.nativead.model.NativeAdContent
import app.ui.binding.databinding.TitleItemBinding
import cn.kandroidzpz.ppctsfun.R

class TitleItemView : NativeAdBinder() {
    lateinit var binding: TitleItemBinding

    override fun getMainImageView(): ImageView =
        binding.imageView

    override fun getMediaContainer(): ViewGroup =
        binding.container

    override fun getClickView(): View =
        binding.adRootView

    override fun createAdView(context: Context, parent: ViewGroup, content: NativeAdContent): View {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.ui_, parent, false)
        return binding.root
    }

    /**
     * The title is shown in the layout's subtitle view and the body in its description view, so
     * the layout's view names differ from the roles they fill.
     */
    override fun getTitleView(): TextView =
        binding.subtitleView

    override fun getBodyView(): TextView =
        binding.descriptionView
}
