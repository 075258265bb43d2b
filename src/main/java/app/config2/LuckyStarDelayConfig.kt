/*
 * Holds lucky-star delay settings as three strings under JsonKey names and parses them only when a
 * ConfigEntry getter runs. A value that is absent or not a whole number gives way to a default.
 * getCount is a new random draw on each call, getLimit defaults to 3, and getDuration is always
 * zero. equals and hashCode use the same three raw strings, so they stay consistent with each
 * other.
 */
package app.config2

import app.StringDecoder
import app.BuilderStringDecoder
import app.json.JsonKey
import app.appconfig.fetch.ConfigEntry
import decode.text.TextDecoder

class LuckyStarDelayConfig : BaseConfig(), ConfigEntry {

    @field:JsonKey("luckyStar_min")
    private var luckyStarMin: String? = null

    @field:JsonKey("luckyStar_limit")
    private var luckyStarLimit: String? = null

    @field:JsonKey("luckyStar_max")
    private var luckyStarMax: String? = null

    // Random value between the configured min and max, both inclusive
    override fun getCount(): Int {
            // With no values set the range is 30..40. With luckyStar_min "35" and luckyStar_max
            // "32" the range is empty, and random() then throws NoSuchElementException.
            return ((luckyStarMin?.toIntOrNull() ?: 30)..(luckyStarMax?.toIntOrNull() ?: 40)).random()
        }
    override fun getLimit(): Int = luckyStarLimit?.toIntOrNull() ?: 3
    override fun getDuration(): Long = 0L

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LuckyStarDelayConfig) return false

        if (luckyStarMax != other.luckyStarMax) return false
        if (luckyStarMin != other.luckyStarMin) return false
        if (luckyStarLimit != other.luckyStarLimit) return false

        return true
    }

    override fun hashCode(): Int {
        var result = luckyStarMax?.hashCode() ?: 0
        result = 31 * result + (luckyStarMin?.hashCode() ?: 0)
        result = 31 * result + (luckyStarLimit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 167))
            .append(luckyStarMax)
            .append(StringDecoder.decode(byteArrayOf(), 241)).append(luckyStarMin)
            .append(StringDecoder.decode(byteArrayOf(), 245)).append(luckyStarLimit)
        return BuilderStringDecoder.appendAndBuild(byteArrayOf(83), 122, builder)
    }
}
