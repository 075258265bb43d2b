/*
 * Immutable history row with content and a date; its one interface method returns itemType
 * unchanged.
 */
package app.sleep.data

import oO0o0oO0.o0OO00oo.oOoOo0.oOoOo0.oOoOo0.oOOO0o0o.oOoOo0

data class SleepHistoryEntity(
    override val itemType: Int,
    val content: String,
    val date: String
) : oOoOo0 {
    override fun oOoOo0(): Int {
        return itemType
    }
}
