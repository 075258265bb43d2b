package support.widget.snap

import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/** A list's snap helper: the item a scroll settles on is the one it finds. */
class PositionFinder : LinearSnapHelper() {
    fun findTargetView(layoutManager: RecyclerView.LayoutManager?): View? =
        if (layoutManager == null) null else findSnapView(layoutManager)
}
