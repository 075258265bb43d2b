/*
 * Declares operations to insert, delete, count and look up ChatMessage records, with no storage
 * behaviour of its own.
 */
package app.session.store.callback

import app.account.model.ChatMessage

interface RecordDao {
    fun insertAll(vararg users: ChatMessage)

    fun countByType(category: Int, skip: Int): Int

    /**
     * Returns an Int, unlike insertAll, which returns nothing.
     */
    fun deleteAll(vararg users: ChatMessage): Int

    fun findRange(key: String, minAge: Int, offset: Int): List<ChatMessage>

    fun findByName(name: String?): List<ChatMessage>

    /**
     * Unlike the other finders, the element type here is nullable, so callers must handle null
     * entries.
     */
    fun findByGroup(lastName: String): List<ChatMessage?>
    fun findRecent(offset: Int): List<ChatMessage>
    fun findLatest(): ChatMessage?
    fun findPage(uid: String?, page: Int): List<ChatMessage>

}
