/*
 * Gives every list holder a mutable slot for the item last bound.
 */
package app.ad.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * ViewHolder 基类
 * 存储当前绑定的数据项，供点击事件使用
 */
abstract class BaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var boundItem: Any? = null
}
