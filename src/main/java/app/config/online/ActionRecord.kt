/*
 * Holds one action record that Gson fills through its serialized names. It can compare two string
 * fields to decoded constants and parse the action type leniently. Equality, hashing and the text
 * form all cover the same four fields.
 */
package app.config.online

import app.strings.builder.BuilderDecoder
import app.strings.decoder.StringDecoder
import com.google.gson.annotations.SerializedName
import runtime.strings.KeyedDecoder

class ActionRecord(@SerializedName("atCtr") private val atCtr: String? = StringDecoder.decode(byteArrayOf(), 218),
                   @SerializedName("atTime") var atTime: Long = 0,
                   @SerializedName("reportCtr") private val reportCtr: String? = KeyedDecoder.decode(byteArrayOf(), 51),
                   @SerializedName("actType") private val actType: String = KeyedDecoder.decode(byteArrayOf(), 136)
) {
    fun hasReportCtr(): Boolean {
        return reportCtr == StringDecoder.decode(byteArrayOf(), 179)
    }


    fun hasAtCtr(): Boolean {
        return atCtr == StringDecoder.decode(byteArrayOf(), 208)
    }

    /**
     * Returns 0 whenever actType is not a valid Int. For example, "7" gives 7, while "7a" or
     * "99999999999" gives 0.
     */
    fun actTypeInt(): Int {

        return try {
            actType.toInt()
        } catch (e: Exception) {
            0
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionRecord) return false
        return atCtr == other.atCtr && atTime == other.atTime && reportCtr == other.reportCtr && actType == other.actType
    }

    override fun hashCode(): Int {
        // Null string fields add 0, and each step multiplies by 31. It covers the same fields that
        // equals compares.
        var result = atCtr?.hashCode() ?: 0
        result = result * 31 + atTime.hashCode()
        result = result * 31 + (reportCtr?.hashCode() ?: 0)
        result = result * 31 + actType.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 89)).append(atCtr)
            .append(KeyedDecoder.decode(byteArrayOf(), 45)).append(atTime)
            .append(KeyedDecoder.decode(byteArrayOf(), 146)).append(reportCtr)
            .append(KeyedDecoder.decode(byteArrayOf(), 34)).append(actType)
        // The labelled field text is passed with 153 to BuilderDecoder, which produces the
        // returned string.
        return BuilderDecoder.decode(byteArrayOf(), 153, builder)
    }
}
