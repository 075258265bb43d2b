package environment.app

/** Switches the scheduled checks read; both off unless the app turns them on. */
object AppProvider {
    /** The checks look at the ROM before they run. */
    @JvmStatic
    var isEnabled: Boolean = false

    /** The pending load runs half a second later on the main thread instead of at once. */
    @JvmStatic
    var isDebug: Boolean = false
}
