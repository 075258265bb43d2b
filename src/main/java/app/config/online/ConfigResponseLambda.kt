package app.config.online

import app.base.lib.core.data.cache.CacheDatabase
import app.base.lib.core.data.cache.CacheEntry
import app.protect.strings.codec.core.StringDecoder
import jsonkit.core.util.JsonHelper
import kotlinx.coroutines.CoroutineScope

/** Keeps a fetched online config in the cache, stamped now, where [ConfigHolder.update] reads it back,
 * and records the response time that [com.tz.gg.appproxy.wk.UpdateWorkStarter] reads. */
class ConfigResponseLambda(private val res: HotViewModel<OnlineConfig>, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        CacheDatabase.instance.cacheDao()
            .save(CacheEntry(StringDecoder.decode(byteArrayOf(), 156), JsonHelper.toJson(res.data), System.currentTimeMillis()))
        OnlineConfigFetcher.fetch()
    }
}
