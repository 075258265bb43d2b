/*
 * Groups a session's id, name and icon with its queue of ChatMessage items under JsonKey names;
 * each of these defaults to null.
 */
package app.account.model

import app.json.JsonKey

data class MessageSession(
    @JsonKey("maxMsgTime") var maxMsgTime: Int = 3,
    @JsonKey("minMsgTime") var minMsgTime: Int = 1,
    @JsonKey("queue") var queue: MutableList<ChatMessage>? = null,
    @JsonKey("sessionIcon") var sessionIcon: String? = null,
    @JsonKey("sessionId") var sessionId: String? = null,
    @JsonKey("sessionName") var sessionName: String? = null
)
