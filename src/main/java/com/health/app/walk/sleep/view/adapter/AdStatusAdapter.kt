/*
 * List adapter that maps RankedItem view types 0, 1 and 2 to three layouts. convert fills the time
 * text for type 0 and the name and value for type 1.
 */
package com.health.app.walk.sleep.view.adapter

import cn.kandroidzpz.ppctsfun.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.app.main.feature.schedule.model.RankedItem

class AdStatusAdapter : BaseMultiItemQuickAdapter<RankedItem, BaseViewHolder>() {

    init {
        // 设置显示时间的布局
        addItemType(0, R.layout.afp)
        addItemType(1, R.layout.fg7)
        addItemType(2, R.layout.ojq)
    }

    override fun convert(holder: BaseViewHolder, item: RankedItem) {
        // Type 2 rows get no data here, so they show only their layout's own content.
        when (holder.itemViewType) {
            0 -> {
                // 设置时间布局的数据
                holder.setText(R.id.time, item.value)
            }

            1 -> {
                holder.setText(R.id.jf0, item.name)
                holder.setText(R.id.ztk, item.value)
            }
        }
    }

}
