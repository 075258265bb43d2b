/*
 * Writes tagged debug and warning lines through one LogManager logger, whose name comes from
 * StringCipher. Each method joins tag and message with a space, and print behaves the same as
 * logDebug.
 */
package app.report.crash

import app.base.core.common.log.impl.LogManager
import app.security.text.codec.strings.StringCipher

object LogUtil {
    /**
     * Created once, when LogUtil is first used; Java sees it as a plain static field.
     */
    @JvmField
    val logger: LogManager.Logger = LogManager.createLogger(StringCipher.decode(byteArrayOf(), 48))

    @JvmStatic
    fun logDebug(tag: String, message: String) {
        logger.debug("$tag $message")
    }

    @JvmStatic
    fun logWarning(tag: String, message: String) {
        logger.warning("$tag $message")
    }

    @JvmStatic
    fun print(tag: String, message: String) {
        logger.debug("$tag $message")
    }
}
