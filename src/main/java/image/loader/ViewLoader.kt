package image.loader

import android.widget.ImageView

interface ViewLoader {
    fun load(view: ImageView, data: Any, placeholder: Int, error: Int, width: Int, height: Int): Boolean
    fun preload(view: ImageView, data: Any, placeholder: Int, error: Int, width: Int, height: Int): Boolean
}
