/*
 * Adapts ViewLoader calls onto an ImageRequest pipeline. load and preload both go through
 * runWithRequest, which creates a request for the model from the view's context, lets the caller's
 * block configure it, then calls finishOptions and into(view) in that order. The two differ only
 * in whether the load or preload style is applied after the shared size, placeholder and error
 * options.
 */
package app.image.loader

import android.graphics.drawable.Drawable
import android.widget.ImageView
import image.loader.ViewLoader
import app.media.request.ImageRequest
import app.media.request.ImageRequests

class ImageLoaderImpl : ViewLoader {

    override fun load(view: ImageView, model: Any,
                      placeholder: Int, error: Int, w: Int, h: Int): Boolean {
        runWithRequest(view, model) { request, thumbnail ->
            applyOptions(request, w, h, placeholder, error)
            request.applyLoadStyle()
        }
        return true
    }

    override fun preload(view: ImageView, model: Any,
                         placeholder: Int, error: Int, w: Int, h: Int): Boolean {
        runWithRequest(view, model) { request, thumbnail ->
            applyOptions(request, w, h, placeholder, error)
            request.applyPreloadStyle()
        }
        return true
    }

    fun runWithRequest(view: ImageView, model: Any,
                       block: (ImageRequest<Drawable>, ImageRequest<Drawable>) -> Unit) {
        val request: ImageRequest<Drawable> = ImageRequests.from(view.context).load(model)
        block(request, request)
        request.finishOptions()
        request.into(view)
    }

    private fun applyOptions(request: ImageRequest<Drawable>, w: Int, h: Int, placeholder: Int, error: Int) {
        // Resizing needs both sides positive, so a 0x200 request keeps the source size.
        if (w > 0 && h > 0) {
            request.resize(w, h)
        }
        // A resource id of 0 means none was given, so the same fixed mipmap fills in for both the
        // placeholder and the error image.
        if (placeholder != 0) {
            request.placeholder(placeholder)
        } else {
            request.placeholder(cn.kandroidzpz.ppctsfun.R.mipmap.mmc)
        }
        if (error != 0) {
            request.error(error)
        } else {
            request.error(cn.kandroidzpz.ppctsfun.R.mipmap.mmc)
        }
    }
}
