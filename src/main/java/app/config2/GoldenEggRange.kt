/*
 * Exposes the goldenEgg_min, goldenEgg_max and goldenEgg_limit JSON strings as ConfigEntry
 * numbers. Each getCount call picks a fresh random value in the min–max range, so two calls can
 * differ. getLimit defaults to 3 when the limit is absent or not an integer, and getDuration is
 * fixed at zero.
 */
package app.config2

import app.appconfig.fetch.ConfigEntry
import app.decode.BuilderStringDecoder
import app.decode.StringDecoder
import app.json.JsonKey
import textguard.decode.TextDecoder
import kotlin.random.Random

class GoldenEggRange : BaseConfig(), ConfigEntry {
    @JsonKey("goldenEgg_min")
    private var goldenEggMin: String? = null

    @JsonKey("goldenEgg_limit")
    private var goldenEggLimit: String? = null

    @JsonKey("goldenEgg_max")
    private var goldenEggMax: String? = null

    // Random value in [min, max]; missing or non-numeric bounds fall back to 20 and 30
    override fun getCount(): Int {
        val intMax: Int = goldenEggMax?.toIntOrNull() ?: 30
        val intMin: Int = goldenEggMin?.toIntOrNull() ?: 20
        // toIntOrNull rejects text such as "25.0" or " 25", which then takes the default bound. A
        // min above max leaves an empty range, and random throws NoSuchElementException.
        return IntRange(intMin, intMax).random(Random.Default)
    }

    override fun getLimit(): Int {
        return goldenEggLimit?.toIntOrNull() ?: 3
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoldenEggRange) return false
        if (goldenEggMax != other.goldenEggMax) return false
        if (goldenEggMin != other.goldenEggMin) return false
        if (goldenEggLimit != other.goldenEggLimit) return false
        return true
    }

    override fun hashCode(): Int {
        // Mixes the same three fields that equals compares, counting null as 0, so equal objects
        // get equal hashes.
        var result = goldenEggMax?.hashCode() ?: 0
        result = 31 * result + (goldenEggMin?.hashCode() ?: 0)
        result = 31 * result + (goldenEggLimit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 239)).append(goldenEggMax)
            .append(StringDecoder.decode(byteArrayOf(), 10)).append(goldenEggMin)
            .append(TextDecoder.decode(byteArrayOf(), 131)).append(goldenEggLimit)
        return BuilderStringDecoder.appendAndBuild(byteArrayOf(-13), 218, builder)
    }

    override fun getDuration(): Long {
        return 0
    }
}
