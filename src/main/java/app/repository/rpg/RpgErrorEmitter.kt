package app.repository.rpg

import app.config.build.debug.LogSwitch
import app.lib.core.base.log.print.Logger
import app.lib.core.base.net.result.ChatResult
import kotlinx.coroutines.flow.FlowCollector
import secure.strings.StringDecoder

suspend fun FlowCollector<ChatResult<*>>.RpgErrorEmitter(error: Throwable) {
    if (LogSwitch.isEnabled(1)) {
        Logger.tag(StringDecoder.decode(byteArrayOf(), 196) + FlowCollector::class.java.simpleName)
            .log(error.message?.toString())
    }
    emit(ChatResult.FlowEvent(StringDecoder.decode(byteArrayOf(), 45)))
}
