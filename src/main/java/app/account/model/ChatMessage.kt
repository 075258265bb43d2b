/*
 * Holds one chat message under JsonKey names, several of which differ from the property names: for
 * example, readState maps to "isRead" and messageId maps to "mid".
 */
package app.account.model

import app.json.JsonKey
import com.mc.cpyr.rgp.model.data.MsgReadState

/**
 * msgTime defaults to the clock at construction, but copy() keeps the original time.
 */
data class ChatMessage(
    @JsonKey("mid") var messageId: Int = 0,
    @JsonKey("head") var head: String = "",
    @JsonKey("message") var message: String = "",
    @JsonKey("name") var name: String = "",
    @JsonKey("type") var type: String = "",
    @JsonKey("sessionId") var sessionId: String = "",
    @JsonKey("isRead") var readState: Int = MsgReadState.DEFAULT.state,
    @JsonKey("msgTime") var msgTime: Long = System.currentTimeMillis(),
    @JsonKey("notifyState") var notifyState: Int = 0,
    @JsonKey("minMsgTime") var minMsgTime: Int = 2,
    @JsonKey("maxMsgTime") var maxMsgTime: Int = 3,
)
