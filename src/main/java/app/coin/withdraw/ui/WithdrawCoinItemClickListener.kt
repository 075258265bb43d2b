/*
 * Keeps a single selection in the coin list on click: it clears the old selection, marks the
 * clicked item, redraws the list, and reports the item's money value when it has one.
 */
package app.coin.withdraw.ui

import android.view.View
import app.adapter.AdapterItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment
import app.core.codec.TextDecoder

class WithdrawCoinItemClickListener(val fragment: WithDrawCoinFragment) : AdapterItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        // Move the selection from the previously selected item to the clicked one
        val index = fragment.coinList.indexOfFirst { it.selected }
        // indexOfFirst returns -1 when nothing was selected, and getOrNull turns that into a
        // no-op.
        fragment.coinList.getOrNull(index)?.selected = false
        // position must lie within coinList, otherwise this throws.
        fragment.coinList[position].selected = true
        adapter.notifyDataSetChanged()
        val t = fragment.coinList[position].detail?.money
        if (t != null) {
            fragment.reportEvent(TextDecoder.decode(byteArrayOf(), 140), t)
        }
    }
}
