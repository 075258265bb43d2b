package app.ads.config.runtime.preload.cache

import ad.cache.nativead.NativeAdItem
import app.ad.state.model.AdItemList
import app.ad.state.model.AdKey
import app.ads.loader.RouteBuilder
import java.util.concurrent.ConcurrentHashMap

/** Loaded ads kept for reuse, by ad position; also picks the positions of a config that are preloaded. */
class AdCache private constructor() {

    /** Loaded ads of each ad position, by the position's name. */
    val adsByKey: MutableMap<String, MutableList<Any>> = ConcurrentHashMap()

    /**
     * The positions of [config] that the preload settings of [RouteBuilder] name: by position name (0),
     * ad type (1) or placement label (2); null when that setting names none.
     */
    fun getKeys(config: AdItemList, by: Int): List<AdKey>? {
        val builder = RouteBuilder.getInstance()
        val names = when (by) {
            1 -> builder.paths
            2 -> builder.prefixes
            else -> builder.tags
        }
        if (names.isEmpty()) return null
        return config.items.filter {
            names.contains(
                when (by) {
                    1 -> it.type
                    2 -> it.label
                    else -> it.name
                }
            )
        }
    }

    /** Whether a loaded ad of [key]'s position is held. */
    fun isCached(key: AdKey): Boolean = adsByKey[key.name]?.isNotEmpty() == true

    /** Whether loading [key]'s position is needless: a loaded ad of it is held already. */
    fun isBlocked(key: AdKey): Boolean = isCached(key)

    /** Takes the oldest loaded ad of [key]'s position out of the cache, or null when none is held. */
    fun getCached(key: AdKey): NativeAdItem? {
        val list = adsByKey[key.name] ?: return null
        synchronized(list) {
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                iterator.remove()
                if (item is NativeAdItem) return item
            }
        }
        return null
    }

    companion object {
        private val cache: AdCache by lazy { AdCache() }

        fun obtain(): AdCache = cache

        fun getInstance(): AdCache = cache
    }
}
