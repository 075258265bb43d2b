/*
 * Binds a native ad layout that adds an icon, a title and a body to the image, media container and
 * click root, and starts a Lottie animation while inflating. createAdView assigns the binding that
 * every getter reads, so it must run before any of them.
 */
package app.ui.binding.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.core.text.codec.impl.ByteStringDecoder
import app.ad.binder.NativeAdBinder
import app.ad.media.render.nativead.model.NativeAdContent
import app.ui.binding.databinding.LottieItemBinding
import app.overlay.o00oOo0O
import cn.kandroidzpz.ppctsfun.R
import support.strings.StringDecoder

class LottieItemView : NativeAdBinder() {
    lateinit var binding: LottieItemBinding

    override fun getMainImageView(): ImageView =
        binding.imageView

    override fun getMediaContainer(): ViewGroup =
        binding.container

    override fun getIconView(): ImageView =
        binding.badgeImage

    override fun getClickView(): View =
        binding.adRootView

    override fun getTitleView(): TextView =
        binding.titleView

    override fun createAdView(context: Context, parent: ViewGroup, content: NativeAdContent): View {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.npk, parent, false)
        val lAnimationView = binding.lottieView
        // The image assets folder and the animation file both come from the decoder calls, so the
        // animation resources are given only as those returned strings.
        lAnimationView.setImageAssetsFolder(ByteStringDecoder.decode(byteArrayOf(), 34))
        lAnimationView.setAnimation(StringDecoder.decode(byteArrayOf(), 133))
        // loop the animation endlessly
        lAnimationView.setRepeatCount(-1)
        lAnimationView.o00oOo0O()
        return binding.getRoot()
    }

    /**
     * Body text goes into the subtitle view, while getTitleView supplies the separate title view.
     */
    override fun getBodyView(): TextView =
        binding.subtitleView
}
