/*
 * Slider bounds, formatted value and unit, serialized to JSON by AwardSlider.
 */
package game.loot.rates

import app.cache2.CacheEntry

data class SliderConfig(
    var minValue: String?,
    var maxValue: String?,
    var valueText: String?,
    var unit: Int?,
) : CacheEntry()
