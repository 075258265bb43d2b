package app.chat.module.home.model

/** What the conversation list hands on to the unlock-ad page about the packet an [app.chat.module.home.event.EventMessage] opened. */
data class EventPayload(val packetId: String, val amount: Int, val source: String)
