package app.repository.rpg

import app.base.lib.core.arch.result.Resource
import app.base.lib.core.log.print.Logger
import app.util.log.config.LogConfig
import kotlinx.coroutines.flow.FlowCollector
import shared.text.StringDecoder

class ErrorReporter {
    suspend operator fun invoke(
        collector: FlowCollector<Resource<Any>>,
        e: Throwable
    ) {
        if (LogConfig.isLoggable(1)) {
            val obj = Logger.tag(
                StringDecoder.decode(byteArrayOf(), 125) + FlowCollector::class.java.simpleName
            )
            obj.debug(e.message?.toString())
        }

        collector.emit(
            Resource.Error(
                StringDecoder.decode(byteArrayOf(), 91)
            )
        )
    }
}
