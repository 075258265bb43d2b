/*
 * Wraps Glide.with(context) and hands out ImageRequest builders; each load starts a separate
 * request chain.
 */
package app.media.request

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** Starts image requests for a context (Glide's request manager). */
class ImageRequests private constructor(private val manager: RequestManager) {

    /**
     * model may be any source Glide loads, such as a URL string or a resource id.
     */
    fun load(model: Any?): ImageRequest<Drawable> = ImageRequest(manager.load(model))

    companion object {
        @JvmStatic
        fun from(context: Context): ImageRequests = ImageRequests(Glide.with(context))
    }
}
