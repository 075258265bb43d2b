/*
 * Declares the contract for checking availability and fetching single items or string lists by
 * integer mode.
 */
package app.state

import app.source.model.ItemInfo

interface PhraseGateway {
    suspend fun checkAvailable(primary: String, secondary: String): Boolean
    fun getDefault(): ItemInfo
    fun forMode(mode: Int, primary: String, secondary: String, weight: Float): ItemInfo
    fun lookup(mode: Int, primary: String, count: Int, weight: Float): List<String>
}
