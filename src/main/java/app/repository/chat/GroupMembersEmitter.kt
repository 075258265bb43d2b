/*
 * Looks up stored rows for a group id through the database DAO and emits the outcome as one
 * ChatResult.
 */
package app.repository.chat

import com.lib.core.base.data.result.DataResult as ChatResult
import app.security.text.codec.impl.TextCipher
import com.mc.cpyr.rgp.model.repo.impl.GroupChatImpl
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ChatResult<*>>.GroupMembersEmitter(gather: GroupChatImpl, groupId: String) {
    val data = gather.database.getDao().findByName(groupId)
    // Rows are sent as a CollectionResult, while an empty lookup sends a FlowEvent with decoded
    // text, so each branch emits exactly one value.
    if (!data.isEmpty()) {
        emit(ChatResult.CollectionResult(data))
    } else {
        emit(ChatResult.FlowEvent(TextCipher.decode(byteArrayOf(), 249)))
    }
}
