/*
 * Turns the turntable_min, turntable_max and turntable_limit JSON strings into ConfigEntry values.
 * getCount picks a random integer in the inclusive min–max range with Random.Default, getLimit
 * parses the limit with a default of 30, and getDuration is always zero. Equals, hashCode and
 * toString all work on the stored text.
 */
package app.config2

import app.appconfig.fetch.ConfigEntry
import app.decode.BuilderStringDecoder
import app.decode.StringDecoder
import app.json.JsonKey
import textguard.decode.TextDecoder
import kotlin.random.Random

class TurntableRange : BaseConfig(), ConfigEntry {
    @JsonKey("turntable_min")
    private var turntableMin: String? = null

    @JsonKey("turntable_limit")
    private var turntableLimit: String? = null

    @JsonKey("turntable_max")
    private var turntableMax: String? = null

    // Random value in [min, max]; missing or non-numeric bounds fall back to 20 and 30
    override fun getCount(): Int {
        val intMax: Int = turntableMax?.toIntOrNull() ?: 30
        val intMin: Int = turntableMin?.toIntOrNull() ?: 20
        // Negative or equal bounds are accepted, so min "-5" with max "-5" always returns -5. A
        // min greater than max gives an empty range and NoSuchElementException.
        return IntRange(intMin, intMax).random(Random.Default)
    }

    override fun getLimit(): Int {
        return turntableLimit?.toIntOrNull() ?: 30
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TurntableRange) return false
        if (turntableMax != other.turntableMax) return false
        if (turntableMin != other.turntableMin) return false
        if (turntableLimit != other.turntableLimit) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds max, min and limit in that order with multiplier 31, so "30" and "030" hash
        // differently, matching equals.
        var result = turntableMax?.hashCode() ?: 0
        result = 31 * result + (turntableMin?.hashCode() ?: 0)
        result = 31 * result + (turntableLimit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 255)).append(turntableMax)
            .append(TextDecoder.decode(byteArrayOf(), 148)).append(turntableMin)
            .append(TextDecoder.decode(byteArrayOf(), 50)).append(turntableLimit)
        return BuilderStringDecoder.appendAndBuild(byteArrayOf(-127), 168, builder)
    }

    override fun getDuration(): Long {
        return 0
    }
}
