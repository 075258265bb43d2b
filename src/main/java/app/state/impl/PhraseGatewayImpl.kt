/*
 * Implements PhraseGateway by passing each call to the phrase DAO. Each integer mode maps to one
 * DAO query, and every pair counts as available.
 */
package app.state.impl

import app.source.ItemSource
import app.source.model.ItemInfo
import app.state.PhraseGateway
import com.mc.cpyr.module_phrase.db.PhraseDatabase
import textcodec.runtime.StringDecoder

class PhraseGatewayImpl : PhraseGateway {

    /**
     * Fetched lazily, so the DAO is obtained on first use, not when the gateway is constructed.
     */
    val database: ItemSource by kotlin.lazy { PhraseDatabase.database.phraseDao() }

    companion object {
        init {
            // Decodes a string when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), 191)
        }
    }

    /**
     * Returns true for every input without querying the database.
     */
    override suspend fun checkAvailable(primary: String, secondary: String): Boolean = true
    override fun getDefault(): ItemInfo = database.getDefaultItem()
    override fun forMode(mode: Int, primary: String, secondary: String, weight: Float): ItemInfo {
        // Modes 1, 2 and 3 pick queryItem, removeItem and findItemByKey; any other value, such as
        // 0, falls back to findItem.
        return when(mode) {
            1 -> database.queryItem(primary, secondary)
            2 -> database.removeItem(primary, secondary)
            3 -> database.findItemByKey(primary, secondary)
            else -> database.findItem(primary, secondary)
        }
    }

    override fun lookup(mode: Int, primary: String, count: Int, weight: Float): List<String> {
        // Same dispatch: 1 gives authors, 2 summaries, 3 categories, and any other mode titles.
        return when(mode) {
            1 -> database.getAuthors(primary, count)
            2 -> database.getSummaries(primary, count)
            3 -> database.getCategories(primary, count)
            else -> database.getTitles(primary, count)
        }
    }
}
