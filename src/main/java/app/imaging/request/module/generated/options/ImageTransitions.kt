package app.imaging.request.module.generated.options

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.TransitionFactory

/** Shared Glide transition factories of the image requests. */
object ImageTransitions {
    /** Glide's default drawable cross-fade. */
    @JvmField
    val DEFAULT_FACTORY: TransitionFactory<Drawable> = DrawableCrossFadeFactory.Builder().build()
}
