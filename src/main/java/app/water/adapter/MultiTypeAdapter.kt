package app.water.adapter

import app.sync.model.Token
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import cn.kandroidzpz.ppctsfun.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MultiTypeAdapter : BaseMultiItemQuickAdapter<Token, BaseViewHolder>() {

    init {
        addItemType(0, R.layout.nai)
        addItemType(1, R.layout.s19)
        addItemType(2, R.layout.syf)
    }

    override fun convert(holder: BaseViewHolder, item: Token) {
        when (holder.itemViewType) {
            0 -> {
                holder.setText(R.id.time, item.value)
            }

            1 -> {
                holder.setText(R.id.jf0, item.name)
                holder.setText(R.id.ztk, item.value)
            }
        }
    }
}
