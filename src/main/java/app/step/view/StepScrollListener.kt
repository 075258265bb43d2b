/*
 * When scrolling settles, asks the position finder for its target view and tells the fragment to
 * select that view's adapter position.
 */
package app.step.view

import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.walk_run.module_step.view.StepFragment
import support.widget.snap.PositionFinder

/**
 * 步数数据滑动变化监听器
 */
class StepScrollListener(
    val fragment: StepFragment,
    val positionFinder: PositionFinder
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Acts only once scrolling has stopped and the list has children, so there is a view to
        // look up.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.childCount > 0) {
            var position: Int? = null
            try {
                val rvParams =
                    positionFinder.findTargetView(recyclerView.layoutManager)?.layoutParams as RecyclerView.LayoutParams
                position = rvParams.viewAdapterPosition
            } catch (ignore: Exception) {
            }
            if (position != null) {
                fragment.selectPosition(position)
            }
        }
    }
}
