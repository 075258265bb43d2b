/*
 * Handles a list item click. When LogSwitch level 1 is enabled it logs a debug line tagged with
 * the adapter's class name. It then reads an ordering value from the adapter's first item and asks
 * the fragment's view model to load conversations from that value, passing true.
 */
package app.chat.home.observer

import app.base.adapter.callback.ClickCallback
import com.tools.log.config.LogSwitch
import app.base.lib.common.util.log.Logger as L
import app.message.ui.MessageItemViewModel
import app.message.ui.RecordItem
import app.text.codec.StringDecoder
import cn.kandroidzpz.ppctsfun.R
import com.mc.cpyr.chat.ui.HomeFragment
import util.codec.TextDecoder

class ItemClickListener(val adapter: HomeListAdapter, val fragment: HomeFragment) : ClickCallback {

    override fun onItemClick() {
        if (LogSwitch.isEnabled(1)) {
            val simpleName = HomeListAdapter::class.java.simpleName
            L.tag(TextDecoder.decode(byteArrayOf(), 30) + simpleName)
                .d(StringDecoder.decode(byteArrayOf(), 30).toString())
        }
        // Requires at least one item in the adapter, because index 0 throws on an empty list.
        val firstItem = adapter.data[0]
        val layout = firstItem.itemType
        // Items using layout R.layout.zj_ are read as RecordItem through sortOrder, and any other
        // type as MessageItemViewModel through priority. A mismatched type throws
        // ClassCastException.
        val index = if (layout == R.layout.zj_) {
            val recordItem = firstItem as RecordItem
            recordItem.sortOrder
        } else {
            val chatViewModel = firstItem as MessageItemViewModel
            chatViewModel.priority
        }
        with(fragment) {
            getViewModel().loadConversations(
                conversationId!!, index, true
            )
        }
    }

}
