/*
 * Adds pixel gaps between rows of a RecyclerView that uses a plain LinearLayoutManager, using each
 * child's layout position and the state's item count; grid and other managers get no offsets
 * beyond the default.
 */
package app.biz.core.module.withdraw.list.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// 自定义装饰类
class SpacingItemDecoration : RecyclerView.ItemDecoration() {
    val unitSpan = 1
    val orientation = 1 //0横向，1纵向
    val spacing = 2 //间隔距离，单位px
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val mParent = parent
        val mManager = mParent.layoutManager
        val mItemCount = state.itemCount
        val mLastItemSide = mItemCount - 1
        val index = mParent.getChildLayoutPosition(view)
        //最后一个item
        val isLastItem = index == mLastItemSide
        //判断是否有效item
        if (index == RecyclerView.NO_POSITION) return

        //单列，单行
        if (mManager is LinearLayoutManager && mManager !is GridLayoutManager) {
            if (orientation == 1) {
                //通过outRect对象设置item之间的间隔
                outRect.set(0, 0, 0, spacing)
                // This is checked before index 0, so a list with a single item gets no gap at all.
                if (isLastItem) {
                    //最后一个item不留间隔
                    outRect[0, 0, 0] = 0
                } else if (index == 0) {
                    // The indexed set operator maps to Rect.set(left, top, right, bottom), so with
                    // three items the first gets 2px top and bottom, the second 2px bottom, and
                    // the last nothing.
                    outRect[0, spacing, 0] = spacing
                } else {
                    outRect[0, 0, 0] = spacing
                }
            } else {
                if (isLastItem) {
                    outRect[0, 0, 0] = 0
                } else {
                    outRect[0, 0, spacing] = 0
                }
            }
        }
    }
}
