/*
 * Turns four optional string settings into a random count, a duration and a limit, each falling
 * back to a fixed default when its string is null or not a number. The strings are parsed on every
 * call. Equality and hashing compare the raw strings rather than the parsed numbers, so "5" and
 * "05" are treated as different.
 */
package app.config2

import app.appconfig.fetch.ConfigEntry
import app.strings.builder.BuilderStringDecoder
import app.strings.text.StringDecoder
import decoder.bytes.ByteStringDecoder
import oO0o0oO0.oOOO0o0.oOOoo0Oo.oOoOo0.oOOO0o0o

class BonusConfig : BaseConfig(), ConfigEntry {
    @oOOO0o0o("bonus_times")
    private var bonus_times: String? = null

    @oOOO0o0o("bonus_max")
    private var bonus_max: String? = null

    @oOOO0o0o("bonus_min")
    private var bonus_min: String? = null

    @oOOO0o0o("bonus_limit")
    private var bonus_limit: String? = null
    /**
     * Draws uniformly from min..max inclusive. With only bonus_min set to "5", the range is 5..30.
     * If min parses higher than max, the range is empty and random() throws.
     */
    override fun getCount(): Int {
        val max = bonus_max?.toIntOrNull()?:30
        val min = bonus_min?.toIntOrNull()?:20
        return (min..max).random()
    }

    override fun getDuration(): Long {
        return bonus_times?.toLongOrNull()?:600L
    }

    override fun getLimit(): Int {
        return bonus_limit?.toIntOrNull()?:10
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is BonusConfig &&
                bonus_max == other.bonus_max &&
                bonus_min == other.bonus_min &&
                bonus_limit == other.bonus_limit &&
                bonus_times == other.bonus_times
    }

    override fun hashCode(): Int {
        // A null field hashes to 0 here, which matches equals treating two nulls as equal.
        var result = bonus_max.hashCode()
        result = 31 * result + bonus_min.hashCode()
        result = 31 * result + bonus_limit.hashCode()
        result = 31 * result + bonus_times.hashCode()
        return result
    }
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 226)).append(bonus_max)
            .append(ByteStringDecoder.decode(byteArrayOf(), 204)).append(bonus_min)
            .append(StringDecoder.decode(byteArrayOf(), 205)).append(bonus_limit)
            .append(ByteStringDecoder.decode(byteArrayOf(), 39)).append(bonus_times)
        return BuilderStringDecoder.closeString(byteArrayOf(-46), 251, builder)
    }

}
