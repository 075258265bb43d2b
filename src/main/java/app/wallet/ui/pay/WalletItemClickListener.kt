/*
 * Handles a tap on a wallet reward row. It stores the tapped item on the owning WalletFragment and
 * marks only that row as selected in the adapter's list. It then redraws the list and logs an
 * analytics event carrying the row's amount when one is set.
 */
package app.wallet.ui.pay

import android.view.View
import app.analytics.AnalyticsDispatcher
import ui.base.BaseRecyclerAdapter.OnItemClickListener
import com.mc.cpyr.rpg.main.ui.wallet.WalletFragment
import androidx.collection.ArrayMap as ParamMap
import support.text.StringDecoder

class WalletItemClickListener(private val owner: WalletFragment) : OnItemClickListener<SelectableItem> {

    override fun onItemClick(
        v: View,
        position: Int,
        data: SelectableItem?
    ) {
        val fragment = owner
        fragment.selectedItem = data
        // Only the clicked position stays selected
        val items = fragment.adapter.items
        var idx = 0
        val size = items.size
        // Each entry is hard-cast to SelectableItem, so a list holding any other type would throw
        // here.
        while (idx < size) {
            val item = items[idx] as SelectableItem
            val isSelected = position == idx
            item.isSelected = isSelected
            ++idx
        }
        // A full refresh is needed because the previously selected row, wherever it sits, must
        // also redraw as unselected.
        fragment.adapter.notifyDataSetChanged()
        val item = fragment.adapter.items[position] as? SelectableItem
        if (item != null) {
            val free = item.item
            val amount = free.amount
            if (amount != null) {
                // The amount is logged under a decoded key, and the map is cleared once the event
                // is sent.
                val params1 = ParamMap<String, String>()
                params1[StringDecoder.decode(byteArrayOf(), 213)] = amount
                AnalyticsDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 7), params1)
                params1.clear()
            }
        }
    }
}
