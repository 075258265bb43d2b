package app.chat.module.home.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.model.ChatMessage
import app.message.ui.MessageItemViewModel
import app.message.ui.toDetailItem
import app.message.ui.toRecordItem
import app.repository.rpg.RpgRepository
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.mc.cpyr.rgp.model.data.MsgReadState
import com.mc.cpyr.rgp.model.data.MsgType
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ui.binding.BaseViewModel

/** The conversation list's view model: the group's messages from the chat store, as list items. */
class HomeViewModel : BaseViewModel() {
    val loadingState = ObservableBoolean(false)

    val isLoadMore = ObservableBoolean(false)

    val scrollToBottom = MutableLiveData<Boolean>()

    /** Whether the list is scrolled away from its newest message. */
    val atBottom = ObservableBoolean(false)

    /** The newest message of the conversation, as the push service hands it on. */
    val conversations = MutableLiveData<ChatMessage>()

    /** A page of the conversation's messages, for the top of the list. */
    val unreadCount = MutableLiveData<MutableList<MultiItemEntity>>()

    /** Loads a page of the conversation: the first page, or (load more) the messages before [index]. */
    fun loadConversations(conversationId: String, index: Int, loadMore: Boolean) {
        isLoadMore.set(loadMore)
        viewModelScope.launch {
            RpgRepository.getInstance().getGroupChat()
                .searchMembers(conversationId, index, if (loadMore) 0 else 1, PAGE_SIZE)
                .collect { result ->
                    if (result.isSuccess()) {
                        unreadCount.value = result.data!!.map {
                            if (MsgType.DEFAULT.type == it.type) it.toRecordItem() else it.toDetailItem()
                        }.toMutableList()
                    }
                }
        }
    }

    /** Takes a new message of the list; [scroll] asks the page to scroll down to it. */
    fun addItem(item: MultiItemEntity, scroll: Boolean) {
        if (scroll) scrollToBottom.value = true
    }

    /** Marks the conversation's messages read. */
    fun loadConversation(conversationId: String) {
        viewModelScope.launch {
            RpgRepository.getInstance().getGroupChat().isMember(conversationId).collect { }
        }
    }

    /** Keeps the packet opened: its message reads as clicked. */
    fun openRedPacket(item: MessageItemViewModel, auth: Boolean) {
        item.readState.set(MsgReadState.CLICK.state)
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
