/*
 * A suspending step that first calls oo00oooO() on the owner's pending job, if there is one, and
 * then reads and logs the persisted response status. Only when that status equals one expected
 * value does it save ConfigHolder.config on the main dispatcher. Each path logs one analytics
 * event recording the outcome.
 */
package app.config.online

import app.analytics.StringDecoder
import app.analytics.AnalyticsDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.text.StringCipher

class OnlineConfigLoader(private val owner: OnlineConfigRefreshTask) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // Wait for the previously started job, if there is one
        val pendingJob = owner.pendingJob.element
        pendingJob?.oo00oooO()
        val status = OnlinePersistence.getRespStatus()
        SessionManager.getRequestErrorAppender()
            .log(StringDecoder.decode(byteArrayOf(), 175) + status + ")")
        if (status != StringCipher.decode(byteArrayOf(), 87)) {
            AnalyticsDispatcher.logEvent(
                StringCipher.decode(byteArrayOf(), 164),
                StringCipher.decode(byteArrayOf(), 179).toSingleEntryMap()
            )
            return
        }
        // The success event below is logged only after this main-thread save returns.
        withContext(Dispatchers.Main) {
            ConfigHolder.save(ConfigHolder.config)
        }
        AnalyticsDispatcher.logEvent(
            StringCipher.decode(byteArrayOf(), 123),
            StringCipher.decode(byteArrayOf(), 53).toSingleEntryMap()
        )
    }
}
