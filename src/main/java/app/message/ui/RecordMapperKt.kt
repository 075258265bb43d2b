/*
 * Maps a ChatMessage to either list model, wrapping readState in a fresh ObservableInt and using
 * messageId as the ordering value.
 */
package app.message.ui

import androidx.databinding.ObservableInt
import app.account.model.ChatMessage

internal fun ChatMessage.toDetailItem(): MessageItemViewModel {
    return MessageItemViewModel(
        head,
        name,
        message,
        readState = ObservableInt(readState),
        priority = messageId,
        type = type
    )
}

internal fun ChatMessage.toRecordItem(): RecordItem {
    // Positional: head, name and message fill title, subtitle and summary, readState becomes count
    // and messageId becomes sortOrder.
    return RecordItem(head, name, message, ObservableInt(readState), messageId)
}
