package app.events.dispatch

/** Whether the checks are scheduled again when the screen state comes back rather than when they run; off unless set. */
object VersionFlagChecker {
    @JvmStatic
    var isFlagSet: Boolean = false
}
