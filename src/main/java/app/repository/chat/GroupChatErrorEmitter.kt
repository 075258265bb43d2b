/*
 * Turns a failure into a single FlowEvent carrying decoded text and emits it to the collecting
 * flow.
 */
package app.repository.chat

import com.lib.core.base.data.result.DataResult as ChatResult
import app.security.text.codec.impl.TextCipher
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ChatResult<*>>.GroupChatErrorEmitter(error: Throwable) {
    emit(ChatResult.FlowEvent(TextCipher.decode(byteArrayOf(), 185)))
}
