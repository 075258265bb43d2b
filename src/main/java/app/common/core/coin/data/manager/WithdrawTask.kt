package app.common.core.coin.data.manager

import androidx.lifecycle.MutableLiveData
import app.appconfig.fetch.GoldTaskManager
import app.common.core.coin.data.request.WithdrawRequester
import app.config2.ApiResponse2
import app.network.api.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Sends the signed withdraw with the WeChat [accessToken] and hands the answer to [result] on the main thread. */
class WithdrawTask(
    val client: ApiClient,
    val accessToken: String,
    val result: MutableLiveData<ApiResponse2>?,
    val requester: WithdrawRequester
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = client.submitSignedRequest(accessToken)
            scope.launch(Dispatchers.Main) { result?.value = response }
        } catch (e: Exception) {
            GoldTaskManager.getLogger().log(e.message)
        }
        requester.finish()
    }
}
