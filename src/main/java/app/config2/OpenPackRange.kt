/*
 * Reads openPack_min, openPack_max and openPack_limit as strings from JSON and serves them through
 * ConfigEntry as integers. Parsing happens on every call, so a non-numeric value simply takes a
 * default: 20 and 30 for the bounds and 6 for the limit. getDuration always returns zero.
 */
package app.config2

import app.appconfig.fetch.ConfigEntry
import app.decode.BuilderStringDecoder
import app.decode.StringDecoder
import app.json.JsonKey
import textguard.decode.TextDecoder
import kotlin.random.Random

class OpenPackRange : BaseConfig(), ConfigEntry {
    @JsonKey("openPack_min")
    private var openPackMin: String? = null

    @JsonKey("openPack_limit")
    private var openPackLimit: String? = null

    @JsonKey("openPack_max")
    private var openPackMax: String? = null

    // Random value in [min, max]; missing or non-numeric bounds fall back to 20 and 30
    override fun getCount(): Int {
        val intMax: Int = openPackMax?.toIntOrNull() ?: 30
        val intMin: Int = openPackMin?.toIntOrNull() ?: 20
        // Both ends are inclusive, so min "28" with max "30" gives 28, 29 or 30. Min "31" with a
        // missing max gives 31..30, which is empty and makes random throw NoSuchElementException.
        return IntRange(intMin, intMax).random(Random.Default)
    }

    override fun getLimit(): Int {
        // Unlike the count, the limit is not drawn at random and is the same on every call.
        return openPackLimit?.toIntOrNull() ?: 6
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenPackRange) return false
        if (openPackMax != other.openPackMax) return false
        if (openPackMin != other.openPackMin) return false
        if (openPackLimit != other.openPackLimit) return false
        return true
    }

    override fun hashCode(): Int {
        var result = openPackMax?.hashCode() ?: 0
        result = 31 * result + (openPackMin?.hashCode() ?: 0)
        result = 31 * result + (openPackLimit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 69)).append(openPackMax)
            .append(StringDecoder.decode(byteArrayOf(), 13)).append(openPackMin)
            .append(TextDecoder.decode(byteArrayOf(), 57)).append(openPackLimit)
        return BuilderStringDecoder.appendAndFinish(byteArrayOf(), 51, builder)
    }

    override fun getDuration(): Long {
        return 0
    }
}
