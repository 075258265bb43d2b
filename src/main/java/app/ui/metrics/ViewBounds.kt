/*
 * Finds a view's rectangle from its window position, wrapped into the real screen width and
 * height, sized by its measured dimensions and shifted relative to a given origin.
 */
package app.ui.metrics

import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import strings.decoding.StringDecoder

fun View.getViewRect(originX: Int, originY: Int): Rect {
    val location = IntArray(2)
    this.getLocationInWindow(location)

    // 获取屏幕宽度
    val windowManager = context.getSystemService(StringDecoder.decode(byteArrayOf(), 143)) as WindowManager
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getRealMetrics(displayMetrics)
    val screenWidth = displayMetrics.widthPixels


    // 获取屏幕高度
    val windowManager2 = context.getSystemService(StringDecoder.decode(byteArrayOf(), 188)) as WindowManager
    val displayMetrics2 = DisplayMetrics()
    windowManager2.defaultDisplay.getRealMetrics(displayMetrics2)
    val screenHeight = displayMetrics2.heightPixels

    // Modulo wraps positions past the screen edge back inside it: width 1080, x 1200 gives 120.
    var x = location[0] % screenWidth
    var y = location[1] % screenHeight

    // Kotlin's % keeps the dividend's sign, so -100 becomes 980.
    if (x < 0) x += screenWidth
    if (y < 0) y += screenHeight

    val rect = Rect().apply {
        set(x, y, x + this@getViewRect.measuredWidth, y + this@getViewRect.measuredHeight)
        // Subtracting the origin makes coordinates relative to it: left 120 with originX 20 gives
        // 100.
        offset(-originX, -originY)
    }

    return rect
}
