package app.chat.home.observer

import androidx.lifecycle.Observer
import app.account.model.ChatMessage
import com.mc.cpyr.chat.ui.HomeFragment

/** A message the push service handed on ([com.mc.cpyr.chat.work.IMWork.eventBus]) becomes the list's newest message. */
class ImEventObserver(val fragment: HomeFragment) : Observer<ChatMessage> {
    override fun onChanged(message: ChatMessage) {
        fragment.getViewModel().conversations.value = message
    }
}
