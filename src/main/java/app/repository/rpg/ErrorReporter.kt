/*
 * Logs a throwable's message, then emits one flow event with decoded text to the collector, so a
 * stream can turn a failure into a value instead of ending with an exception.
 */
package app.repository.rpg

import com.lib.core.base.data.result.DataResult as Resource
import app.base.lib.common.util.log.Logger
import com.tools.log.config.LogSwitch as LogConfig
import kotlinx.coroutines.flow.FlowCollector
import shared.text.StringDecoder

class ErrorReporter {
    suspend operator fun invoke(
        collector: FlowCollector<Resource<Any>>,
        e: Throwable
    ) {
        // Logging runs only while log switch 1 is on; the emit below happens either way.
        if (LogConfig.isEnabled(1)) {
            val obj = Logger.tag(
                StringDecoder.decode(byteArrayOf(), 125) + FlowCollector::class.java.simpleName
            )
            // A throwable without a message passes null to debug.
            obj.debug(e.message?.toString())
        }

        collector.emit(
            Resource.FlowEvent(
                StringDecoder.decode(byteArrayOf(), 91)
            )
        )
    }
}
