package app.core.lib.feature.data.reward

import androidx.lifecycle.MutableLiveData
import app.core.lib.feature.data.fetch.BalanceFetchBlock
import app.network.api.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Fetches the ledger's balance with its withdraw records and hands the answer to [result] on the main thread. */
class GoldRewardFetchTask(
    val client: ApiClient,
    val result: MutableLiveData<Any>,
    val block: BalanceFetchBlock
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = client.checkUpdate()
            scope.launch(Dispatchers.Main) { result.value = response }
        } catch (e: Exception) {
            GoldRewardRepository.logger().log(e.message)
        }
        block.finish()
    }
}
