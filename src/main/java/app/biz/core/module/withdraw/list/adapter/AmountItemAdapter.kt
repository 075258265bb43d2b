/*
 * Binds each RecordItem to an amount row: a selection icon, the reward's money text, and its coin
 * count scaled down by 10000 and placed between two decoded text pieces.
 */
package app.biz.core.module.withdraw.list.adapter

import app.biz.core.module.withdraw.list.model.RecordItem
import app.common.util.text.codec.StringDecoder
import app.main.layout.databinding.AmountItemBinding
import cn.kandroidzpz.ppctsfun.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import support.strings.StringCipher

class AmountItemAdapter : BaseQuickAdapter<Any, BaseDataBindingHolder<AmountItemBinding>>(R.layout.hdo) {
    init {
        oOOO0o0o(R.id.ogg)
    }
    fun updateData(items: List<RecordItem>) = setList(items)

    override fun convert(holder: BaseDataBindingHolder<AmountItemBinding>, item: Any) {
        val b = holder
        // Items are held as Any, so any item that is not a RecordItem makes this cast throw.
        val record = item as RecordItem
        if (record.selected) {
            b.dataBinding?.ivSelected?.setImageResource(R.drawable.lml)
        } else {
            b.dataBinding?.ivSelected?.setImageResource(R.drawable.ev)
        }
        b.dataBinding?.tvMoney?.text = record.detail?.money ?: StringDecoder.decode(byteArrayOf(), 206)
        // Coins are parsed as an Int and integer-divided, so "35000" shows 3, while a null,
        // missing or non-numeric value shows 0.
        b.dataBinding?.tvCoins?.text = StringCipher.decode(byteArrayOf(), 115) + (record.detail?.coins?.let { it.toIntOrNull() } ?: 0) / 10000 + StringCipher.decode(byteArrayOf(), 91)
    }
}
