package lib.base.util.ext

import android.content.Context

/** Lazy values and dp sizes for the shared widgets. */
object LazyFactory {
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)

    /** [dp] in pixels on [context]'s display, rounded. */
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
