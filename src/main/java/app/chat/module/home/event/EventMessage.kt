package app.chat.module.home.event

/** The EventBus event that opens the first red packet of the conversation list. */
class EventMessage(val packetId: String, val amount: Int, val source: String)
