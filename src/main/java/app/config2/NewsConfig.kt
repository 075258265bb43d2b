/*
 * Turns the news settings, which arrive as JSON strings, into ConfigEntry numbers. times becomes
 * the count, and limit and duration are passed through. Each value falls back to 10, 400 or 15
 * when its field is missing or not a whole number.
 */
package app.config2

import app.appconfig.fetch.ConfigEntry
import app.json.JsonKey
import app.strings.builder.codec.BuilderStringDecoder
import app.strings.plain.codec.impl.StringDecoder
import textcodec.runtime.TextDecoder

data class NewsConfig(
    @JsonKey("news_times")
    private var times: String?,
    @JsonKey("news_duration")
    private var duration: String?,
    @JsonKey("news_limit")
    private var limit: String?
) : BaseConfig(), ConfigEntry {
    /**
     * The count is fixed, not a random range: "7" gives 7 on every call.
     */
    override fun getCount(): Int = times?.toIntOrNull() ?: 10

    override fun getLimit(): Int = limit?.toIntOrNull() ?: 400

    /**
     * toLongOrNull rejects "1.5", so a fractional duration falls back to 15.
     */
    override fun getDuration(): Long = duration?.toLongOrNull() ?: 15

    /**
     * Appends the raw field strings, so a missing field prints as null instead of its default.
     */
    override fun toString(): String {
        // Labels are stored encoded and decoded at runtime.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 203)).append(times)
            .append(TextDecoder.decode(byteArrayOf(), 97)).append(duration)
            .append(StringDecoder.decode(byteArrayOf(), 5)).append(limit)
        return BuilderStringDecoder.decodeAndBuild(byteArrayOf(59), 18, builder)
    }
}
