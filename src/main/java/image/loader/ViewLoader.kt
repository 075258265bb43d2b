/*
 * Contract for loading or preloading data into an ImageView with placeholder, error and size
 * arguments, reporting success.
 */
package image.loader

import android.widget.ImageView

interface ViewLoader {
    /**
     * Only load has zero defaults.
     */
    fun load(view: ImageView, data: Any, placeholder: Int = 0, error: Int = 0, width: Int = 0, height: Int = 0): Boolean
    fun preload(view: ImageView, data: Any, placeholder: Int, error: Int, width: Int, height: Int): Boolean
}
