/*
 * Binds each TurntableInfo.Prize to a row of layout o75, and BaseQuickAdapter calls convert for
 * every row it shows. A row gets a hint with a colored tail, a pc4 button whose background, text
 * and enabled state follow enabled and whether count has reached total, an image picked by index,
 * and the total in z1.
 */
package app.ui.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import cn.kandroidzpz.ppctsfun.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import app.common.text.codec.decode.TextDecoder
import app.main.module.game.turntable.data.TurntableInfo

import oOOO0OO0.oO0000O.oo0O00oo

import security.strings.StringDecoder

class SlotAdapter(data: MutableList<TurntableInfo.Prize>): BaseQuickAdapter<TurntableInfo.Prize, BaseViewHolder>(R.layout.o75, data) {
    /**
     * Registering pc4 sends taps on it to the adapter's child click listener rather than the row
     * click listener.
     */
    init {
        addChildClickViewIds(R.id.pc4)
    }
    override fun convert(holder: BaseViewHolder, item: TurntableInfo.Prize) {
        val count = item.count
        val total = item.total
        val hint = "${item.index}${StringDecoder.decode(byteArrayOf(), 105)}${item.count}/${item.total}"
        val hintWithColor = SpannableString(hint)
        // A full prize (count equal to total) colors the tail hyc and any other gw_. The span
        // starts one past what oo0O00oo.o0OO00oo returns, so a result of -1 gives 0 and colors the
        // whole hint.
        if (count == total) {
            val startIndex = oo0O00oo.o0OO00oo(hint, StringDecoder.decode(byteArrayOf(), 163), 0, false, 6) + 1
            val endIndex = hint.length
            hintWithColor.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.hyc
                    )
                ),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            val index = oo0O00oo.o0OO00oo(hint, TextDecoder.decode(byteArrayOf(), 144), 0, false, 6) + 1
            val length = hint.length
            hintWithColor.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.gw_
                    )
                ),
                index,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        holder.setText(R.id.xyt, hintWithColor)
        // enabled is checked before the count, so an enabled item always shows xb3 and stays
        // tappable. Otherwise a full item shows sf1 and any other shows xb3, and both are
        // disabled.
        if (item.enabled) {
            holder.setBackgroundResource(R.id.pc4, R.drawable.xb3)
                .setText(R.id.pc4, StringDecoder.decode(byteArrayOf(), 115))
                .setEnabled(R.id.pc4, true)
        } else {
            if (count == total) {
                holder.setBackgroundResource(R.id.pc4, R.drawable.sf1)
                    .setText(R.id.pc4, StringDecoder.decode(byteArrayOf(), 204))
                    .setEnabled(R.id.pc4, false)
            } else {
                holder.setBackgroundResource(R.id.pc4, R.drawable.xb3)
                    .setText(R.id.pc4, TextDecoder.decode(byteArrayOf(), 227))
                    .setEnabled(R.id.pc4, false)
            }
        }
        // Only index 1 gets j_q, and every other index, including 0 or a negative one, gets uuw.
        if (item.index == 1) {
            holder.setImageResource(R.id.gxz, R.drawable.j_q)
        } else {
            holder.setImageResource(R.id.gxz, R.drawable.uuw)
        }
        holder.setText(R.id.z1, TextDecoder.decode(byteArrayOf(), 57) + item.total + TextDecoder.decode(byteArrayOf(), 32))
    }

}
