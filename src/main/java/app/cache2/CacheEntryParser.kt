/*
 * Rebuilds a cached entry from its JSON text with the app's Gson, reading it as the given type,
 * and refreshes its timestamp when DateUtils.isDifferentDay reports another day; empty input gives
 * null.
 */
package app.cache2

import java.lang.reflect.Type
import app.overlay.DateUtils
import app.ui.util.StringDecoder
import common.text.StringDecoder as ConfigStringDecoder
import o00o0OOO.oOoOo0.oOoOo0.oOOoo0Oo.o0o0OOO0
import app.base.di.holder.AppComponentHolder as AppState
import base.log.LogFactory

/**
 * Parser for cache entries that handles JSON deserialization.
 *
 * @property key The cache key
 * @property type The type to deserialize to
 */
class CacheEntryParser<T, R>(
    private val key: String,
    private val type: Type
) : o0o0OOO0<Any?, Any?> {
    
    override fun apply(value: Any?): Any? {
        // Input must be a String or null; this cast sits before the try, so any other type throws
        // to the caller instead of being logged.
        val str = value as String?
        var entry: CacheEntry? = null
        
        try {
            if (str.isNullOrEmpty()) {
                LogFactory.forTag(StringDecoder.decode(byteArrayOf(), 200)).error(
                    StringDecoder.decode(byteArrayOf(), 33) + key + StringDecoder.decode(byteArrayOf(), 123)
                )
                return null
            }
            
            val gson = AppState.baseAppComponent.gson()
            // type must describe a CacheEntry subclass; a parse or cast failure is caught below
            // and logged.
            entry = gson.fromJson(str, type) as CacheEntry?
            
            if (DateUtils.isDifferentDay(entry?.timestamp) && entry != null) {
                // Resets the timestamp to now on the returned object only; this method writes
                // nothing back to the store.
                entry.touch()
            }
            
            LogFactory.forTag(StringDecoder.decode(byteArrayOf(), 200)).debug(
                ConfigStringDecoder.decode(byteArrayOf(), 206) + (entry?.javaClass?.simpleName
                    ?: ConfigStringDecoder.decode(byteArrayOf(), 2))
                    + StringDecoder.decode(byteArrayOf(), 40)
                    + entry?.timestamp
            )
            
            LogFactory.forTag(StringDecoder.decode(byteArrayOf(), 200)).info(
                ConfigStringDecoder.decode(byteArrayOf(), 121) + entry?.toString()
            )
            
            return entry
        } catch (e: Exception) {
            LogFactory.forTag(StringDecoder.decode(byteArrayOf(), 200)).error(
                StringDecoder.decode(byteArrayOf(), 108) + e.message
            )
        }
        
        // Reached only after an exception; entry is still set if the failure came after parsing.
        return entry
    }
}
