/*
 * Picks one of three row layouts from each ButtonChoice's itemType, as registered in init. convert
 * then fills the text views for whichever type the holder was created with.
 */
package app.ui.list.adapter2

import cn.kandroidzpz.ppctsfun.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import app.ui.list.model.ButtonChoice

// Adapter with one layout per item view type
class TextItemProvider : BaseMultiItemQuickAdapter<ButtonChoice, BaseViewHolder>() {

    init {
        addItemType(0, R.layout.kc)
        addItemType(1, R.layout.deu)
        addItemType(2, R.layout.k3z)
    }

    override fun convert(helper: BaseViewHolder, data: ButtonChoice) {
        // Type 2 has no branch, so its rows keep only what their layout declares.
        when (helper.itemViewType) {
            0 -> {
                helper.setText(R.id.time, data.hint)
            }
            1 -> {
                helper.setText(R.id.jf0, data.label)
                helper.setText(R.id.ztk, data.hint)
            }
        }
    }
}
