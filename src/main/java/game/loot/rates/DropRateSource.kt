/*
 * Contract for mapping a scaled value to a tier and roll count.
 */
package game.loot.rates

interface DropRateSource {
    fun tierIndex(scaledValue: Float): Int
    fun rollCount(scaledValue: Float): Int
    fun ranges(): List<IntRange>
}
