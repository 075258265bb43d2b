/*
 * Smoothly scrolls a RecyclerView to its bottom plus an extra 20dp. The scroll duration comes from
 * the distance divided by a factor based on the fragment's dimRatio.
 */
package app.chat.home.observer

import android.content.res.Resources
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.chat.ui.HomeFragment
import kotlin.math.roundToInt

class AutoScrollTask(private val homeFragment: HomeFragment, private val recyclerView: RecyclerView) :
    Runnable {
    override fun run() {
        val verticalScrollRange = recyclerView.computeVerticalScrollRange()
        val computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset()
        val computeVerticalScrollExtent = recyclerView.computeVerticalScrollExtent()
        // A negative offset stops the task before any scroll is computed.
        if (computeVerticalScrollOffset < 0) {
            return
        }

        // This is the distance still below the visible window. For example, range 3000, offset
        // 1800 and extent 1000 leave 200 px.
        val scrollHeight =
            verticalScrollRange - computeVerticalScrollOffset - computeVerticalScrollExtent
        // 额外多滚动 20dp
        val i = (20 * Resources.getSystem().displayMetrics.density).roundToInt()
        val scrollAmount = scrollHeight + i

        // 按滚动距离选择速度系数
        val duration: Float = when {
            scrollAmount <= 360 -> {
                homeFragment.dimRatio
            }

            scrollAmount < 1000 -> {
                homeFragment.dimRatio + 0.2f
            }

            else -> {
                homeFragment.dimRatio + 0.5f
            }
        }

        // 单位是毫秒
        val scrollDuration = (scrollAmount / duration).toInt()

        recyclerView.smoothScrollBy(
            /* dx = */ 0,
            /* dy = */ scrollAmount,
            /* interpolator = */ AccelerateDecelerateInterpolator(),
            /* duration = */ scrollDuration,
        )
    }
}
