/*
 * Reacts only to child clicks on views with id pc4. It sends an analytics event chosen by
 * position, disables that card in the fragment's items and in the view model's cards, requests
 * TURNTABLE_EXTRA gold, and then refreshes the turntable.
 */
package app.lottery.ui.turntable

import android.view.View

import cn.kandroidzpz.ppctsfun.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import com.mc.cpyr.running.common.bank.GoldType

import app.analytics.AnalyticsDispatcher as EventTracker
import app.common.text.codec.impl.TextCipher
import app.widget.recycler.adapter.base.listener.OnChildClickListener

import oo00oooO.oOOO0OO0.ooOOooO0

class LotteryItemClickListener(private val fragment: LotteryFragment) :
    OnChildClickListener {
    override fun onChildClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View,
        position: Int
    ) {

        if (view.id == R.id.pc4) {
            // Positions outside 0 to 2 send no event, but the steps after this block still run for
            // them.
            when (position) {
                2 -> {
                    EventTracker.dispatchEvent(
                        ooOOooO0.ooooOoO0(byteArrayOf(), 159),
                        mapOf(Pair(ooOOooO0.ooooOoO0(byteArrayOf(), 224), TextCipher.decode(byteArrayOf(), 192)))
                    )
                }
                1 -> {
                    EventTracker.dispatchEvent(
                        TextCipher.decode(byteArrayOf(), 128),
                        mapOf(Pair(ooOOooO0.ooooOoO0(byteArrayOf(), 202), ooOOooO0.ooooOoO0(byteArrayOf(), 220)))
                    )
                }
                0 -> {
                    EventTracker.dispatchEvent(
                        TextCipher.decode(byteArrayOf(), 113),
                        mapOf(Pair(TextCipher.decode(byteArrayOf(), 76), ooOOooO0.ooooOoO0(byteArrayOf(), 188)))
                    )
                }
            }
            // The position indexes both items and cards directly, so each list must hold at least
            // position + 1 entries or the access throws.
            fragment.items[position].enabled = false
            // Redraws only the clicked card, so it shows as disabled.
            adapter.notifyItemChanged(position)
            fragment.requestGold(GoldType.TURNTABLE_EXTRA)
            //同步修改数据中的卡片状态
            fragment.viewModel.turntableInfo.value?.run {
                cards?.let {
                    it[position].enabled = false
                }
            }
            fragment.viewModel.refreshTurntable()
        }
    }
}
