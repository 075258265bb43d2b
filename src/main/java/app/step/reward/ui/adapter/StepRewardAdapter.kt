/*
 * Pairs type codes 1 and 2 with two row layouts at construction and binds each item by its type.
 * Both row kinds toggle a selection view and show a one-based row number, and type 1 also picks
 * its top background by position.
 */
package app.step.reward.ui.adapter

import android.view.View
import android.widget.TextView
import app.step.reward.model.StepRewardItem
import cn.kandroidzpz.ppctsfun.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import oO0o0oO0.o0OO00oo.oOoOo0.oOoOo0.oOoOo0.ooO00oO

class StepRewardAdapter : ooO00oO<StepRewardItem, BaseViewHolder>() {

    init {
        oO0000O(1, R.layout.d8a)
        oO0000O(2, R.layout.hft)
    }

    /**
     * Items whose type is neither 1 nor 2 leave the holder's views unchanged.
     */
    override fun oO0o0oO0(holder: BaseViewHolder, item: StepRewardItem) {
        when (item.type) {
            // Item with a top background that differs at position 2
            1 -> {
                val rl = holder.getView<View>(R.id.wr4)
                val ivTopBg = holder.getView<View>(R.id.pex)
                val tvDay = holder.getView<TextView>(R.id.luy)
                ivTopBg.setBackgroundResource(
                    if (holder.layoutPosition == 2) R.drawable.ouk else R.drawable.biw
                )
                // GONE rather than INVISIBLE, so an unselected row also gives up that view's
                // space.
                rl.visibility = if (item.selected) View.VISIBLE else View.GONE
                // layoutPosition is zero-based, so row 0 shows "1" and row 6 shows "7".
                tvDay.text = "${holder.layoutPosition + 1}"
            }
            2 -> {
                val rl = holder.getView<View>(R.id.wr4)
                val tv = holder.getView<TextView>(R.id.c49)
                rl.visibility = if (item.selected) View.VISIBLE else View.GONE
                tv.text = "${holder.layoutPosition + 1}"
            }
        }
    }
}
