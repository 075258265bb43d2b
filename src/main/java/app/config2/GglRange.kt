/*
 * Wraps three JSON string settings as a ConfigEntry and parses them to integers only when asked.
 * getCount draws a new random value between min and max on each call, getLimit defaults to 30, and
 * getDuration is always zero.
 */
package app.config2

import app.appconfig.fetch.ConfigEntry
import app.decode.BuilderStringDecoder
import app.decode.StringDecoder
import app.json.JsonKey
import textguard.decode.TextDecoder
import kotlin.random.Random

class GglRange : BaseConfig(), ConfigEntry {
    @JsonKey("ggl_min")
    private var ggLMin: String? = null

    @JsonKey("ggl_limit")
    private var ggLLimit: String? = null

    @JsonKey("ggl_max")
    private var ggLMax: String? = null

    // Random value in [min, max]; missing or non-numeric bounds fall back to 20 and 30
    override fun getCount(): Int {
        val intMax: Int = ggLMax?.toIntOrNull() ?: 30
        val intMin: Int = ggLMin?.toIntOrNull() ?: 20
        // Each bound falls back on its own. Max "10" with no min gives the empty range 20..10, on
        // which random throws NoSuchElementException, while min "25" alone gives 25..30.
        return IntRange(intMin, intMax).random(Random.Default)
    }

    override fun getLimit(): Int {
        return ggLLimit?.toIntOrNull() ?: 30
    }

    /**
     * Compares the raw text, so "030" and "30" are unequal even though both parse to 30.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GglRange) return false
        if (ggLMax != other.ggLMax) return false
        if (ggLMin != other.ggLMin) return false
        if (ggLLimit != other.ggLLimit) return false
        return true
    }

    override fun hashCode(): Int {
        var result = ggLMax?.hashCode() ?: 0
        result = 31 * result + (ggLMin?.hashCode() ?: 0)
        result = 31 * result + (ggLLimit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Null fields are appended as the text null between the decoded pieces.
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 92)).append(ggLMax)
            .append(StringDecoder.decode(byteArrayOf(), 80)).append(ggLMin)
            .append(TextDecoder.decode(byteArrayOf(), 50)).append(ggLLimit)
        return BuilderStringDecoder.appendAndFinish(byteArrayOf(), 133, builder)
    }

    override fun getDuration(): Long {
        return 0
    }
}
