package app.config.feature.flags

/** Switches of the app's Activity handling; both off unless the app turns them on. */
object AppProvider {
    /** Finish the app's Activities when it goes to the background (ActivityTracker). */
    @JvmStatic
    var autoFinishEnabled: Boolean = false

    /** Wait a moment after finishing them. */
    @JvmStatic
    var waitAfterFinish: Boolean = false

    @JvmStatic
    fun isAutoFinishEnabled(): Boolean = autoFinishEnabled

    @JvmStatic
    fun shouldWaitAfterFinish(): Boolean = waitAfterFinish
}
