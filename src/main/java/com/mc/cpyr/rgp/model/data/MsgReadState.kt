package com.mc.cpyr.rgp.model.data

/** Read state of a chat message ([app.account.model.ChatMessage.readState]): untouched, or clicked (read). */
enum class MsgReadState(val state: Int) {
    DEFAULT(0),
    CLICK(1)
}
