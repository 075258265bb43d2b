package com.mc.cpyr.rgp.model.data

/**
 * Kind of a group-chat message ([app.account.model.ChatMessage.type], the server's "type" field):
 * a plain text message, a red packet not opened yet, and a red packet already opened.
 */
enum class MsgType(val type: String) {
    DEFAULT("0"),
    NEW_PACKET("1"),
    RED_PACKET("2")
}
