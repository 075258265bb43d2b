/*
 * Turns the stepReward JSON strings into a fixed count and limit for ConfigEntry. Missing or
 * non-integer fields fall back to 100 and 5.
 */
package app.config2

import app.appconfig.fetch.ConfigEntry
import app.json.JsonKey
import app.strings.builder.codec.BuilderStringDecoder
import app.strings.plain.codec.impl.StringDecoder

data class StepRewardConfig(
    @JsonKey("stepReward_num")
    private var num: String?,
    @JsonKey("stepReward_limit")
    private var limit: String?
) : BaseConfig(), ConfigEntry {
    /**
     * The same value comes back on every call: num "250" gives 250, and null gives 100.
     */
    override fun getCount(): Int = num?.toIntOrNull() ?: 100

    override fun getLimit(): Int = limit?.toIntOrNull() ?: 5

    /**
     * No duration applies; the value is always 0.
     */
    override fun getDuration(): Long = 0

    /**
     * Prints the raw num and limit strings, not their parsed defaults.
     */
    override fun toString(): String {
        // Labels are stored encoded and decoded at runtime.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 106)).append(num)
            .append(StringDecoder.decode(byteArrayOf(), 216))
            .append(limit)
        return BuilderStringDecoder.decodeAndBuild(byteArrayOf(82), 123, builder)
    }
}
