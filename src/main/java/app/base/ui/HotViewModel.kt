package app.base.ui

/** An error event of a [ConfigSource]: the failure's [message]. */
class HotViewModel(val message: String?)
