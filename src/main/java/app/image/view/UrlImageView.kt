/*
 * Loads imageUrl into itself from onLayout. The setter ignores an unchanged value; otherwise it
 * clears loadGuard and requests layout. onLayout then claims the guard with compareAndSet before
 * calling ImageLoader, so later layouts for the same URL skip loading, and an empty URL never
 * loads.
 */
package app.image.view

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import androidx.appcompat.widget.AppCompatImageView
import image.loader.ImageLoader
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

internal class UrlImageView constructor(context: Context) :
        AppCompatImageView(context, null, 0) {

    var imageUrl: String = ""
        set(value) {
            if (value != field) {
                field = value
                loadGuard.set(false)
                requestLayout()
            }
        }

    var loadGuard: AtomicBoolean = AtomicBoolean(false)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val w: Int = right - left
        val h: Int = bottom - top
        val dm: DisplayMetrics = Resources.getSystem().displayMetrics
        val d: Float = dm.density
        // Load once per URL; an unsized view falls back to a 360x640 dp target.
        if (imageUrl.isNotEmpty() && loadGuard.compareAndSet(false, true)) {
            // The fallback applies only when both sides are zero or less. At density 3 it becomes
            // 1080x1920 px, with the added 0.5 rounding to the nearest pixel.
            if ((w <= 0) && (h <= 0)) {
                val default_width = (d * 360.0.toFloat() + 0.5.toFloat()).toInt()
                val default_height = (d * 640.0.toFloat() + 0.5.toFloat()).toInt()
                ImageLoader.getInstance().loadDirect(this, imageUrl, 0, default_width, default_height)
            } else {
                // Otherwise the target is a square of the longer side, so a 300x200 view requests
                // 300x300.
                val max_edge = max(w, h)
                ImageLoader.getInstance().loadDirect(this, imageUrl, 0, max_edge, max_edge)
            }
        }
    }
}
