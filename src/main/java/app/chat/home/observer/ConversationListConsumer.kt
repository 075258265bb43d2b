/*
 * Handles a conversation list delivered through Callback. If the list is empty, or its first entry
 * has no sessionId, the empty state is shown. Otherwise that sessionId becomes the fragment's
 * conversationId. Observers are then attached to the view model's conversations and unreadCount,
 * to IMWork.eventBus and to the fragment's lifecycle, and the first load is requested. Any input
 * that is not a list throws on the cast.
 */
package app.chat.home.observer

import app.core.flags.StateHolder
import app.media.item.Callback
import app.text.codec.StringDecoder
import com.mc.cpyr.chat.bean.ConversationBean
import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.chat.work.IMWork
import com.vellafen.baselib.view.state.StateStatus
import util.codec.TextDecoder

class ConversationListConsumer<T>(val fragment: HomeFragment) : Callback<Any?> {
    override fun accept(o: Any?) {
        val conversations = o as List<ConversationBean>
        if (!conversations.isEmpty()) {
            // Only the first entry's sessionId is consulted, and later entries do not affect the
            // chosen conversation.
            val sessionId = conversations[0].sessionId
            if (sessionId == null) {
                fragment.binding.stateLayout.showEmpty(TextDecoder.decode(byteArrayOf(), 136))
            } else {
                fragment.conversationId = sessionId
                val stateLayout = fragment.binding.stateLayout
                // A layout left in a non-default status is reset by passing its emptyState to
                // showState before data arrives.
                if (stateLayout.status != StateStatus.DEFAULT) {
                    stateLayout.showState(stateLayout.emptyState, null)
                }
                with(fragment) {
                    viewModel.conversations.observe(
                        fragment,
                        HomeMessageObserver(fragment)
                    )
                    val atomicInteger = viewModel.unreadCount
                    val atomicIntegerObserver = HomeListObserver<com.chad.library.adapter.base.entity.MultiItemEntity>(fragment)
                    atomicInteger.observe(fragment, atomicIntegerObserver)
                    val imEventBus = IMWork.eventBus
                    imEventBus.observe(
                        fragment,
                        ImEventObserver(fragment)
                    )
                    val imWork = fragment.imWork
                    val lifecycleOwner = fragment.lifecycle
                    // The !! throws if imWork is null. Adding it as an observer lets it receive
                    // this fragment's lifecycle events.
                    lifecycleOwner.addObserver(imWork!!)
                    // Passes 0 and false, whereas ItemClickListener passes an item's order value
                    // and true.
                    fragment.viewModel.loadConversations(fragment.conversationId, 0, false)
                }
                // A null value from StateHolder.intState is shown as 0 on the badge.
                fragment.binding.badgeView.text = (StateHolder.intState.value() ?: 0).toString()
            }
        } else {
            fragment.binding.stateLayout.showEmpty(StringDecoder.decode(byteArrayOf(), 203))
        }
    }
}
