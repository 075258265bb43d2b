package app.common

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation

/** Loads images into views through Glide. */
object AdStatusChecker {
    /**
     * Loads [url] into [view] with [transform] (or a circle crop), showing [placeholder] meanwhile;
     * the other arguments are the call's unused defaults ([mask] marks them).
     */
    fun loadImage(
        view: ImageView, url: String?, circle: Boolean, transform: Transformation<Bitmap>?,
        width: Int, height: Int, errorRes: Int, radius: Int, placeholder: Int,
        borderColor: Int, borderWidth: Float, mask: Int
    ) {
        var request = Glide.with(view).load(url)
        if (placeholder != 0) request = request.placeholder(placeholder)
        request = if (circle) request.circleCrop() else if (transform != null) request.transform(transform) else request
        request.into(view)
    }
}
