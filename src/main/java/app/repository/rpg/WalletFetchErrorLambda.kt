package app.repository.rpg

import app.ads.AdStatusChecker
import app.core.flow.FlowEvent
import app.core.log.Logger
import app.core.util.StringDecoder
import kotlinx.coroutines.flow.FlowCollector

/** Logs a failed wallet fetch and emits an error event instead. */
class WalletFetchErrorLambda : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        if (AdStatusChecker.isEnabled(1)) Logger.forTag(StringDecoder.decode(byteArrayOf(), 6) + FlowCollector::class.java.getSimpleName()).log(e.message?.toString())
        collector.emit(FlowEvent(StringDecoder.decode(byteArrayOf(), 111)))
    }
}
