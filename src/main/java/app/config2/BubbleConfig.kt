/*
 * Reads bubble settings from four optional strings and exposes them as a random count, a duration
 * and a limit, defaulting to 20..30, 120 and 10 when a string is missing or unparsable. Nothing is
 * cached, so each getCount call picks a new value.
 */
package app.config2

import app.appconfig.fetch.ConfigEntry
import app.strings.builder.BuilderStringDecoder
import app.strings.text.StringDecoder
import oO0o0oO0.oOOO0o0.oOOoo0Oo.oOoOo0.oOOO0o0o

class BubbleConfig : BaseConfig(), ConfigEntry {
    @oOOO0o0o("bubble_times")
    private var bubble_times: String? = null

    @oOOO0o0o("bubble_max")
    private var bubble_max: String? = null

    @oOOO0o0o("bubble_min")
    private var bubble_min: String? = null

    @oOOO0o0o("bubble_limit")
    private var bubble_limit: String? = null
    /**
     * Each bound is parsed separately, so bubble_min "25" with an unparsable bubble_max gives
     * 25..30. If bubble_min parses higher than bubble_max, the range is empty and random() throws.
     */
    override fun getCount(): Int {
        val max = bubble_max?.toIntOrNull()?:30
        val min = bubble_min?.toIntOrNull()?:20
        return (min..max).random()
    }

    override fun getDuration(): Long {
        return bubble_times?.toLongOrNull()?:120L
    }

    override fun getLimit(): Int {
        return bubble_limit?.toIntOrNull()?:10
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is BubbleConfig &&
                bubble_max == other.bubble_max &&
                bubble_min == other.bubble_min &&
                bubble_limit == other.bubble_limit &&
                bubble_times == other.bubble_times
    }

    override fun hashCode(): Int {
        var result = bubble_max.hashCode()
        result = 31 * result + bubble_min.hashCode()
        result = 31 * result + bubble_limit.hashCode()
        result = 31 * result + bubble_times.hashCode()
        return result
    }
    override fun toString(): String {
        // Every piece placed between the values comes from StringDecoder, and finishString turns
        // the filled builder into the returned text.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 75)).append(bubble_max)
            .append(StringDecoder.decode(byteArrayOf(), 11)).append(bubble_min)
            .append(StringDecoder.decode(byteArrayOf(), 20)).append(bubble_limit)
            .append(StringDecoder.decode(byteArrayOf(), 210)).append(bubble_times)
        return BuilderStringDecoder.finishString(byteArrayOf(), 9, builder)
    }

}
