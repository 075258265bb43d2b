package app.render.core.resource.drawable.transition

import android.graphics.drawable.Drawable
import com.bumptech.glide.TransitionOptions
import com.bumptech.glide.request.transition.TransitionFactory

/** Glide transition options for drawables; setting [transitionFactory] hands it to Glide's `transition(factory)`. */
class DrawableTransitionSettings : TransitionOptions<DrawableTransitionSettings, Drawable>() {
    var transitionFactory: TransitionFactory<in Drawable>? = null
        set(value) {
            field = value
            if (value != null) transition(value)
        }
}
