/*
 * Fills withdraw history rows with an entry's date, amount and description, and colors the
 * description by comparing it with three decoded status strings.
 */
package app.biz.core.module.withdraw.list.adapter

import android.graphics.Color
import android.widget.TextView
import app.config2.WithdrawResult
import app.common.util.text.codec.StringDecoder
import cn.kandroidzpz.ppctsfun.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import support.strings.StringCipher

class StatusItemAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.gh5) {
    /** Shows the ledger's withdraw records (none when the answer has none). */
    fun submitHistory(history: List<WithdrawResult.WithdrawEntry>?) = setList(history)

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items are typed Any, so an item that is not a WithdrawEntry makes this cast throw.
        val description = item as WithdrawResult.WithdrawEntry
        // The description view is fetched once because both its text and its color are set below.
        val txt = holder.getView<TextView>(R.id.v_e)
        holder.setText(R.id.ia5, description.date)
        holder.setText(R.id.cfz, description.amount)
        txt.text = description.description
        // Matching is exact string equality in branch order; a description that matches none of
        // the three leaves the text color as it currently is.
        when (description.description) {
            StringCipher.decode(byteArrayOf(), 236) -> {
                txt.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 171)))
            }
            StringCipher.decode(byteArrayOf(), 97) -> {
                txt.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 153)))
            }
            StringDecoder.decode(byteArrayOf(), 229) -> {
                txt.setTextColor(Color.parseColor(StringCipher.decode(byteArrayOf(), 175)))
            }
            else -> {}
        }
    }
}
