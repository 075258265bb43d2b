/*
 * Implements EventLogger by writing single info lines to a logger fetched by a decoded tag.
 * logInfo prefixes the message with a decoded string, and logEvent builds the line from a decoded
 * prefix, the event, a decoded separator, the params map and a closing bracket.
 */
package app.device.info

import app.base.lib.common.util.log.Logger
import app.navigation.EventLogger
import app.strings.builder.append.BuilderStringDecoder
import app.strings.codec.impl.decode.StringDecoder

class AnalyticsLogger : EventLogger {
    override fun logInfo(info: String) {
        Logger.getLogger(StringDecoder.decode(byteArrayOf(), 152)).info(
            StringDecoder.decode(byteArrayOf(), 113).plus(info))
    }

    override fun logEvent(event: String, params: Map<String, String?>) {
        val logger = Logger.getLogger(StringDecoder.decode(byteArrayOf(), 152))
        val builder = StringBuilder()
        // appendDecoded receives the builder and the event first, so the separator, the params and
        // the ']' are appended after whatever it writes.
        BuilderStringDecoder.appendDecoded(byteArrayOf(), 61, builder, event)
        logger.info(
            builder.append(StringDecoder.decode(byteArrayOf(), 186)).append(params).append(']').toString())
    }
}
