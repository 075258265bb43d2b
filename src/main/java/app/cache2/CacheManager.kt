/*
 * Keeps cache values as text in TimestampStore: putJson serialises a CacheEntry with the app's
 * Gson and writes it under its key, and load reads the text back when subscribed, giving an empty
 * string when nothing is stored.
 */
package app.cache2

import app.overlay.DateUtils
import app.ui.util.StringDecoder
import common.text.StringDecoder as ConfigStringDecoder
import app.base.di.holder.AppComponentHolder as AppState
import base.cache.PutResult
import base.cache.TimestampStore
import base.log.LogFactory
import o00o0OOO.oOoOo0.oOoOo0.ooO00oO.o0Ooo0oO_2

object CacheManager {

    /** The manager itself, for callers that reach it as a shared instance. */
    @JvmStatic
    fun getInstance(): CacheManager = this

    /** The text cached under [key] ("" when there is none); read when subscribed. */
    fun load(key: String): io.reactivex.rxjava3.core.Single<String> =
        TimestampStore.instance().getString(key).defaultIfEmpty("")

    fun getLogger(): LogFactory.Logger {
        val logger = LogFactory.forTag(StringDecoder.decode(byteArrayOf(), 200))

        return logger
    }

    fun putJson(key: String, value: Any?): o0Ooo0oO_2<PutResult> {
        // value must be a non-null CacheEntry; anything else throws here, before any write.
        val cacheEntry = value as CacheEntry
        if (DateUtils.isDifferentDay(cacheEntry.timestamp)) {
            getLogger().debug(
                ConfigStringDecoder.decode(byteArrayOf(), 60) + value.javaClass.simpleName + StringDecoder.decode(byteArrayOf(), 12)
            )

            getLogger().debug(
                StringDecoder.decode(byteArrayOf(), 160) + cacheEntry.timestamp + StringDecoder.decode(byteArrayOf(), 190) + System.currentTimeMillis() + StringDecoder.decode(byteArrayOf(), 184)
            )

            // Touching before toJson means the stored JSON carries the current time, e.g. a
            // timestamp from yesterday is replaced by now.
            cacheEntry.touch()
        }

        val gsonObj = AppState.baseAppComponent.gson()

        val jsonData = gsonObj.toJson(value)
        val storeObj = TimestampStore.instance()
        return storeObj.put(key, jsonData)
    }
}
