package sdk.base.framework.app.support.log.tagged

/** The app's tagged logger. */
typealias Logger = app.base.lib.common.util.log.Logger.Tagged

/** Tagged loggers by tag. */
object Loggers {
    @JvmStatic
    fun of(tag: String): Logger = Logger(tag)
}
