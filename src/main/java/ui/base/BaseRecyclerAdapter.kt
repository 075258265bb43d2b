/*
 * Adapter base over BaseItemAdapter that adds a settable, nullable listener taking the clicked
 * view, its position and a possibly null item.
 */
package ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import core.adapter.BaseItemAdapter

/**
 * 基础 RecyclerView Adapter
 */
abstract class BaseRecyclerAdapter<T, VH : RecyclerView.ViewHolder> :
    BaseItemAdapter<T, VH>() {

    interface OnItemClickListener<T> {
        fun onItemClick(view: View, position: Int, item: T?)
    }

    var itemClickListener: OnItemClickListener<T>? = null

}
