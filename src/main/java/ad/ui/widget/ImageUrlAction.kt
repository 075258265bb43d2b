/*
 * Loads the image at imageUrl into the given ImageView through ImageLoader, using the default
 * drawable transition and a light grey placeholder shown until the load finishes.
 */
package ad.ui.widget

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import app.image.loader.api.core.ImageLoader
import app.imaging.request.module.generated.options.ImageTransitions
import app.render.core.resource.drawable.transition.DrawableTransitionSettings
import java.util.Objects

/**
 * 加载网络图片到 ImageView，使用浅灰色占位图
 */
class ImageUrlAction(@JvmField var imageUrl: String) : ViewAction() {
    override fun apply(view: View) {
        val imageView = view as ImageView? ?: return

        // 使用 URL 加载
        val request = ImageLoader.with(imageView)
            .load(imageUrl) // 这里传入 URL 字符串
        val transitionFactory = ImageTransitions.DEFAULT_FACTORY
        val transitionSettings = DrawableTransitionSettings()
        // Throws NullPointerException with this message if the default factory is null, before any
        // settings are changed.
        Objects.requireNonNull(transitionFactory, "Argument must not be null")
        transitionSettings.transitionFactory = transitionFactory
        // 0xFFF2F2F2 is an opaque ARGB colour; it is a Long literal because it exceeds Int's
        // range, so toInt keeps its bits as the colour int.
        val backgroundColor = ColorDrawable(0xFFF2F2F2.toInt())
        request
            .transition(transitionSettings)
            .placeholder(backgroundColor) // 加载成功前的占位图
            .into(imageView)
    }
}
