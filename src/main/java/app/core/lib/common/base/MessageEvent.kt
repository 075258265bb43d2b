package app.core.lib.common.base

/** A one-off message a view model hands its page. */
class MessageEvent(val message: String)
