package app.chat.home.observer

import app.base.adapter.callback.ClickCallback
import app.common.log.LogSwitch
import app.core.log.L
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
        val firstItem = adapter.items[0]
        val layout = firstItem.layoutRes
        val index = if (layout == R.layout.zj_) {
            val recordItem = firstItem as RecordItem
            recordItem.sortOrder
        } else {
            val chatViewModel = firstItem as MessageItemViewModel
            chatViewModel.priority
        }
        with(fragment) {
            viewModel.loadConversations(
                conversationId!!, index, true
            )
        }
    }

}
