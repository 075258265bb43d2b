/*
 * Turns the extraBag settings, which arrive as JSON strings, into ConfigEntry numbers. Each number
 * falls back to a fixed default when its field is missing or not an integer. getCount draws a new
 * value on every call, so two calls may differ. It throws if the resolved min is above max: for
 * example, min "40" with max missing gives the empty range 40..30.
 */
package app.config2

import app.appconfig.fetch.ConfigEntry
import app.json.JsonKey
import app.strings.builder.codec.BuilderStringDecoder
import textcodec.runtime.TextDecoder

data class ExtraBagConfig(
    @JsonKey("extraBag_max")
    private var max: String?,
    @JsonKey("extraBag_min")
    private var min: String?,
    @JsonKey("extraBag_limit")
    private var limit: String?
) : BaseConfig(), ConfigEntry {
    // Random value between min and max, both inclusive.
    override fun getCount(): Int =
        ((min?.toIntOrNull() ?: 20)..(max?.toIntOrNull() ?: 30)).random()

    /**
     * Both null and "abc" give 10.
     */
    override fun getLimit(): Int = limit?.toIntOrNull() ?: 10

    /**
     * No duration applies to this entry.
     */
    override fun getDuration(): Long = 0

    /**
     * Appends the raw strings, not the parsed numbers, so a missing field shows as null rather
     * than as its default.
     */
    override fun toString(): String {
        // Labels are stored encoded and decoded at runtime.
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 64)).append(max)
            .append(TextDecoder.decode(byteArrayOf(), 181)).append(min)
            .append(TextDecoder.decode(byteArrayOf(), 53)).append(limit)
        return BuilderStringDecoder.decodeAndBuild(byteArrayOf(-54), 227, builder)
    }
}
