/*
 * Contract for an on/off toggle with counts, indexed times and a suspending check.
 */
package app.base.toggle

interface Toggle {

    fun setEnabled(n: Boolean)

    fun isEnabled(): Boolean

    fun getCount(isOpen: Boolean): Int

    fun getTime(index: Int): Long

    suspend fun check(): Boolean
}
