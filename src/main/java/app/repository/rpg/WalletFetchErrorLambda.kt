/*
 * Handles a failed wallet fetch inside a flow: it may log the exception's message, then emits a
 * FlowEvent so collectors get an error value instead of the exception.
 */
package app.repository.rpg

import com.tools.log.config.LogSwitch as AdStatusChecker
import com.lib.core.base.data.result.DataResult.FlowEvent
import app.base.lib.common.util.log.Logger
import app.core.util.StringDecoder
import kotlinx.coroutines.flow.FlowCollector

/** Logs a failed wallet fetch and emits an error event instead. */
class WalletFetchErrorLambda : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        // Logging is skipped unless the switch check passes; a null message reaches the logger as
        // null.
        if (AdStatusChecker.isEnabled(1)) Logger.forTag(StringDecoder.decode(byteArrayOf(), 6) + FlowCollector::class.java.getSimpleName()).log(e.message?.toString())
        collector.emit(FlowEvent(StringDecoder.decode(byteArrayOf(), 111)))
    }
}
