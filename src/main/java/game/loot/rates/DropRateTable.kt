/*
 * Fixed drop-rate table that maps a scaled value onto six bands for tier and roll count, and lists
 * six descending ranges.
 */
package game.loot.rates

class DropRateTable : DropRateSource {
    /**
     * Bounds are inclusive and overlap, so the first match wins: 40 gives tier 0 and 50 gives tier
     * 1. Negative values and values above 90 give tier 5.
     */
    override fun tierIndex(scaledValue: Float): Int = when {
        scaledValue in 0f..40f -> 0
        scaledValue in 40f..50f -> 1
        scaledValue in 50f..60f -> 2
        scaledValue in 60f..70f -> 3
        scaledValue in 70f..80f -> 4
        scaledValue in 80f..90f -> 5
        else -> 5
    }

    override fun rollCount(scaledValue: Float): Int = when {
        // Ranges are inclusive, so a value of 10 yields 7 to 15 rolls. Anything outside 0 to 90
        // yields 1.
        scaledValue in 0f..40f -> (7..15).random()
        scaledValue in 40f..50f -> (3..7).random()
        scaledValue in 50f..60f -> (2..5).random()
        scaledValue in 60f..70f -> (2..3).random()
        scaledValue in 70f..80f -> 2
        scaledValue in 80f..90f -> (1..2).random()
        else -> 1
    }

    /**
     * Listed from highest to lowest.
     */
    override fun ranges(): List<IntRange> = listOf(
        400..600,
        300..400,
        200..300,
        100..200,
        30..50,
        10..25,
    )

}
