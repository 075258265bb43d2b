/*
 * Loads the item group list from the cache under a decoded key, turning the cached entry into an
 * ItemGroupList through CacheEntryParser.
 */
package app.movement.remote

import app.cache2.CacheEntryParser
import app.cache2.CacheManager
import app.cache2.parse
import app.strings.cipher.StringCipher
import app.ui.list.model.ItemGroupList
import o00o0OOO.oOoOo0.oOoOo0.ooO00oO.o0Ooo0oO_2

/**
 * 数据源
 * 负责加载玩法列表数据
 */
class RemoteSource {

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 218)
        }
    }

    /**
     * 加载玩法列表
     * @return 包含玩法列表数据的Observable
     */
    fun load(): o0Ooo0oO_2<ItemGroupList> {
        val cacheKey = StringCipher.decode(byteArrayOf(), 187)
        // The same key is passed to both the cache lookup and the parser.
        return CacheManager.load(cacheKey).parse<ItemGroupList, Any?>(CacheEntryParser(cacheKey, ItemGroupList::class.java))
    }
}
