/*
 * Holds answer-related delay settings read as strings under JsonKey names and turns them into
 * numbers only when a ConfigEntry getter is called. Each getter parses its string with toIntOrNull
 * and falls back on a fixed default when the value is absent or not a whole number, so a bad value
 * never raises a parse error. getCount draws a fresh value on every call, so two calls can
 * disagree.
 */
package app.config2

import app.StringDecoder
import app.BuilderStringDecoder
import app.json.JsonKey
import app.appconfig.fetch.ConfigEntry
import decode.text.TextDecoder

class AnswerDelayConfig : BaseConfig(), ConfigEntry {

    @field:JsonKey("answer_min")
    private var answerMin: String? = null

    @field:JsonKey("answer_max")
    private var answerMax: String? = null

    @field:JsonKey("answer_limit")
    private var answerLimit: String? = null

    @field:JsonKey("answer_extra_max")
    private var answerExtraMax: String? = null

    @field:JsonKey("answer_extra_min")
    private var answerExtraMin: String? = null

    // Random value between the configured min and max, both inclusive
    override fun getCount(): Int {
            // With no values set the range is 20..30, and with answer_min "25" and answer_max
            // absent it is 25..30. If min parses above max the range is empty and random() throws
            // NoSuchElementException.
            return ((answerMin?.toIntOrNull() ?: 20)..(answerMax?.toIntOrNull() ?: 30)).random()
        }
    /**
     * Duration is zero whatever the parsed fields hold.
     */
    override fun getDuration(): Long = 0L
    override fun getLimit(): Int = answerLimit?.toIntOrNull() ?: 30

    /**
     * Compares the raw strings, so limits "05" and "5" make unequal objects even though getLimit
     * returns 5 for both. The two extra fields take part only here, in hashCode and in toString.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnswerDelayConfig) return false

        if (answerMax != other.answerMax) return false
        if (answerMin != other.answerMin) return false
        if (answerLimit != other.answerLimit) return false
        if (answerExtraMax != other.answerExtraMax) return false
        if (answerExtraMin != other.answerExtraMin) return false

        return true
    }

    /**
     * Folds the same five fields as equals with the 31 multiplier, counting null as 0, so equal
     * objects get equal hashes.
     */
    override fun hashCode(): Int {
        var result = answerMax?.hashCode() ?: 0
        result = 31 * result + (answerMin?.hashCode() ?: 0)
        result = 31 * result + (answerLimit?.hashCode() ?: 0)
        result = 31 * result + (answerExtraMax?.hashCode() ?: 0)
        result = 31 * result + (answerExtraMin?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 213)).append(answerMax)
            .append(TextDecoder.decode(byteArrayOf(), 230)).append(answerMin)
            .append(TextDecoder.decode(byteArrayOf(), 212)).append(answerLimit)
            .append(StringDecoder.decode(byteArrayOf(), 67)).append(answerExtraMax)
            .append(StringDecoder.decode(byteArrayOf(), 51)).append(answerExtraMin)
        return BuilderStringDecoder.appendAndBuild(byteArrayOf(16), 57, builder)
    }
}
