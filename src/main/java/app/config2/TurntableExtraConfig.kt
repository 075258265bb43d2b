/*
 * Turns the turntableExtra JSON strings into ConfigEntry numbers. getCount picks a fresh random
 * value in min..max, which defaults to 30..50, on each call. It throws when the resolved min
 * exceeds max: for example, min "60" with max missing gives the empty range 60..50.
 */
package app.config2

import app.appconfig.fetch.ConfigEntry
import app.json.JsonKey
import app.strings.builder.codec.BuilderStringDecoder
import app.strings.plain.codec.impl.StringDecoder

data class TurntableExtraConfig(
    @JsonKey("turntableExtra_max")
    private var max: String?,
    @JsonKey("turntableExtra_min")
    private var min: String?,
    @JsonKey("turntableExtra_limit")
    private var limit: String?
) : BaseConfig(), ConfigEntry{
    // Random value between min and max, both inclusive.
    override fun getCount(): Int =
        ((min?.toIntOrNull() ?: 30)..(max?.toIntOrNull() ?: 50)).random()

    /**
     * A missing or non-integer limit gives 3.
     */
    override fun getLimit(): Int = limit?.toIntOrNull() ?: 3

    override fun getDuration(): Long = 0

    /**
     * Appends the raw strings, so a missing field shows as null rather than as its default.
     */
    override fun toString(): String {
        // Labels are stored encoded and decoded at runtime.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 249))
            .append(max)
            .append(StringDecoder.decode(byteArrayOf(),
                183)).append(min)
            .append(StringDecoder.decode(byteArrayOf(), 119)).append(limit)
        // Returns the decoder's result built from the filled builder.
        return BuilderStringDecoder.decodeAndBuild(byteArrayOf(-120), 161, builder)
    }
}
