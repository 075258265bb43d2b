/*
 * Declares lookups over items grouped by a category string: list queries take a limit and return
 * strings, while single-item lookups return a non-null ItemInfo.
 */
package app.source

import app.source.model.ItemInfo

interface ItemSource {
    fun getTitles(category: String, limit: Int): List<String>

    fun getCategories(category: String, limit: Int): List<String>

    /**
     * Title-based lookup, unlike findItemByKey and queryItem, which take a key.
     */
    fun findItem(category: String, title: String): ItemInfo

    fun findItemByKey(category: String, key: String): ItemInfo

    fun queryItem(category: String, key: String): ItemInfo

    fun getDefaultItem(): ItemInfo

    fun getAuthors(category: String, limit: Int): List<String>

    fun getSummaries(category: String, limit: Int): List<String>

    fun removeItem(category: String, author: String): ItemInfo
}
