/*
 * Row model for the message list, holding three texts, an observable count, an ordering value and
 * an icon, drawn with the zj_ layout.
 */
package app.message.ui

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.base.adapter.LayoutItem
import cn.kandroidzpz.ppctsfun.R

data class RecordItem(
    var title: String = "",
    var subtitle: String = "",
    var summary: String = "",
    var count: ObservableInt = ObservableInt(0),
    var sortOrder: Int = 0,
    var iconRes: Int = R.drawable.ygg,
) : LayoutItem {
    init {
        ObservableField("")
    }

    /**
     * The adapter reads this to pick the row layout.
     */
    override val layoutId: Int = R.layout.zj_
}
