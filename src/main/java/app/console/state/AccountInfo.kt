package app.console.state

/** How SummaryFormatter writes each path of a slot: as it is. */
object AccountInfo {
    @JvmField
    val transform: (String) -> CharSequence = { it }
}
