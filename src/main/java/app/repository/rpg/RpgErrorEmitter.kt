/*
 * Reports an error to the collector as a FlowEvent with decoded text, first logging the error
 * message when log switch 1 is enabled.
 */
package app.repository.rpg

import com.tools.log.config.LogSwitch
import app.base.lib.common.util.log.Logger
import com.lib.core.base.data.result.DataResult as ChatResult
import kotlinx.coroutines.flow.FlowCollector
import secure.strings.StringDecoder

suspend fun FlowCollector<ChatResult<*>>.RpgErrorEmitter(error: Throwable) {
    if (LogSwitch.isEnabled(1)) {
        // The tag joins a decoded prefix with FlowCollector's simple class name, and a null error
        // message is logged as null.
        Logger.tag(StringDecoder.decode(byteArrayOf(), 196) + FlowCollector::class.java.simpleName)
            .log(error.message?.toString())
    }
    emit(ChatResult.FlowEvent(StringDecoder.decode(byteArrayOf(), 45)))
}
