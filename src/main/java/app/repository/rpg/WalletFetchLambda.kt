/*
 * Fetches the wallet with newly signed credentials, publishes its red ticket count to shared
 * StateHolder state, then emits a CollectionResult of the data or a FlowEvent carrying the
 * server's message.
 */
package app.repository.rpg

import app.account.model.ApiCredentials
import app.core.flags.StateHolder
import com.lib.core.base.data.result.DataResult.CollectionResult
import com.lib.core.base.data.result.DataResult.FlowEvent
import kotlinx.coroutines.flow.FlowCollector

/** Fetches the wallet, publishes its red ticket count and emits the result or the server's error message. */
class WalletFetchLambda(
    private val repository: RpgRepository,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val api = repository.getAppComponent()
        val credentials = ApiCredentials().sign()
        val response = api.fetchWallet(credentials)
        // Both checks must pass, so an OK response without data takes the error branch; this is
        // what keeps the later !! accesses from failing.
        if (response.isOk() && response.hasData()) {
            // Runs before emitting, so collectors already see the updated count.
            StateHolder.intState.setValue(response.data!!.redTicket)
            collector.emit(CollectionResult(response.data!!))
        } else {
            collector.emit(FlowEvent(response.message))
        }
    }
}
