package hooks.core.api

/** The app-wide error handler; the app delegate installs it at start-up. */
object ErrorHooks {
    @JvmStatic
    var handler: ErrorHandler? = null
}
