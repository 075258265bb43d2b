/*
 * Forwards load and preload calls to a ViewLoader stored in the inherited ValueHolder value, so a
 * loader must be set before calls do anything. getInstance hands out a shared instance built
 * through LazyFactory. With no loader set, resolveViewLoader logs a warning through
 * DefaultLoaderConfig.DEFAULT and every call returns false.
 */
package image.loader

import android.widget.ImageView
import app.base.holder.ValueHolder
import app.media.item.Callback
import core.strings.TextDecoder
import base.core.util.delegates.LazyFactory
import util.strings.StringDecoder

class ImageLoader : ValueHolder<ViewLoader>(), ViewLoader {
    override fun load(view: ImageView, data: Any, placeholder: Int, error: Int, width: Int, height: Int): Boolean {
        // Comparing with true turns the null from a missing loader into false.
        return resolveViewLoader()?.load(view, data, placeholder, error, width, height) == true
    }

    override fun preload(view: ImageView, data: Any, placeholder: Int, error: Int, width: Int, height: Int): Boolean {
        return resolveViewLoader()?.preload(view, data, placeholder, error, width, height) == true
    }

    fun loadDirect(view: ImageView, data: Any, placeholder: Int = 0, width: Int = 0, height: Int = 0): Boolean {
        // The placeholder resource doubles as the error resource.
        return load(view, data, placeholder, placeholder, width, height)
    }

    companion object {
        private val lazyInstance = LazyFactory.create { ImageLoader() }

        // Decoded once during class initialisation; the result is not kept.
        init {
            StringDecoder.decode(byteArrayOf(), 107)
        }

        fun getInstance(): ImageLoader {
            return lazyInstance.value
        }
    }

    // Returns the registered loader, logging when none has been set.
    fun resolveViewLoader(callback: Callback<Any?>? = null): ViewLoader? {
        val loader = value
        // An empty holder is not thrown to callers; they just get null after the warning.
        if (loader == null) {
            DefaultLoaderConfig.DEFAULT.warn(
                TextDecoder.decode(byteArrayOf(), 27),
                TextDecoder.decode(byteArrayOf(), 63),
            )
            return null
        }
        return loader
    }
}
