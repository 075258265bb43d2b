package app.proxy.core.net.api.work.lambdas

import app.base.lib.core.data.cache.CacheDatabase
import app.base.lib.core.data.cache.CacheEntry
import app.config.online.ActionRecord
import app.text.codec.core.impl.TextDecoder
import jsonkit.core.util.JsonHelper

/** A fetched action record: stored under ConfigCache's key (for its next refresh) and handed to the cache's observers. */
object ProxyStartAction : (ActionRecord) -> Unit {
    override fun invoke(record: ActionRecord) {
        CacheDatabase.instance.cacheDao()
            .save(CacheEntry(TextDecoder.decode(byteArrayOf(), 125), JsonHelper.toJson(record), System.currentTimeMillis()))
        synchronized(ConfigCache) {
            ConfigCache.cache.postValue(record)
        }
    }
}
