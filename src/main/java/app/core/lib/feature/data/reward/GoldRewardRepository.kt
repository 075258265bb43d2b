package app.core.lib.feature.data.reward

import android.content.Context
import app.appconfig.fetch.GoldTaskManager
import app.base.lib.common.util.log.Logger
import app.network.api.ApiClient
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicBoolean

/** The gold ledger's balance fetch as the withdraw history starts it: one fetch at a time, over the gold API client. */
object GoldRewardRepository {
    val fetchStarted = AtomicBoolean(false)

    fun logger(): Logger.Tagged = GoldTaskManager.getLogger()

    fun init(context: Context?) = GoldTaskManager.checkContext(context)

    /** The scope of the page's owner (a FragmentActivity or Fragment) the fetch runs in. */
    fun createClient(context: Context?): CoroutineScope = GoldTaskManager.resolveLifecycleOwner(context)

    fun createCache(context: Context?): ApiClient = GoldTaskManager.factoryLazy.value
}
