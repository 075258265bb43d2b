package app.chat.module.state.message.store

import androidx.lifecycle.MutableLiveData

/** The chat's shared state: the latest message count the conversation list shows. */
object AppState {
    val messageCount = MutableLiveData<Int?>()
}
