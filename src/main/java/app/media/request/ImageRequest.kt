package app.media.request

import android.widget.ImageView
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy

/** One image request being built (Glide's RequestBuilder); options apply in order, [into] starts it. */
class ImageRequest<T>(private var builder: RequestBuilder<T>) {

    fun resize(width: Int, height: Int) = apply { builder = builder.override(width, height) }

    fun placeholder(resId: Int) = apply { builder = builder.placeholder(resId) }

    fun error(resId: Int) = apply { builder = builder.error(resId) }

    /** Shown now: fetched ahead of other work. */
    fun applyLoadStyle() = apply { builder = builder.priority(Priority.HIGH) }

    /** Loaded ahead of showing: low priority, kept in the disk cache. */
    fun applyPreloadStyle() = apply {
        builder = builder.priority(Priority.LOW).diskCacheStrategy(DiskCacheStrategy.ALL)
    }

    /** Options are complete: results may be taken from the memory cache. */
    fun finishOptions() = apply { builder = builder.skipMemoryCache(false) }

    fun into(view: ImageView) {
        builder.into(view)
    }
}
