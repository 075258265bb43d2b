/*
 * Click listener that drops clicks arriving within the interval of the last accepted one.
 */
package app.ui.util2

import android.view.View
import java.util.concurrent.TimeUnit

class DebouncedClickListener(
    val intervalMillis: Long,
    val unit: TimeUnit,
    var action: (View) -> Unit
) : View.OnClickListener {

    var lastClickTime: Long = 0L

    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // The first click always passes because the stored time starts at 0; with 500 ms, clicks
        // at 1000, 1400 and 1501 run, are dropped, and run.
        if (currentTime - lastClickTime > unit.toMillis(intervalMillis)) {
            lastClickTime = currentTime
            action(view)
        }
    }

}
