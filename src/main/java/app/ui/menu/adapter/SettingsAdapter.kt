/*
 * Binds each entry, cast to RewardKey, into an R.layout.drs row, showing count as the image
 * resource and label and code as text. It attaches a MenuItemClickListener to each row.
 */
package app.ui.menu.adapter

import cn.kandroidzpz.ppctsfun.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.mirorio.model.RewardKey

class SettingsAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.drs) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        val item = item as RewardKey
        with(holder) {
            setImageResource(R.id.kte, item.count)
            setText(R.id.fub, item.label)
            setText(R.id.a2z, item.code)
            itemView.setOnClickListener(MenuItemClickListener(this))
        }
    }
}
