/*
 * Holds one award record read from JSON via @JsonKey, with equals, hashCode and toString each
 * covering all five fields so that equal awards hash alike.
 */
package app.account.model

import app.json.JsonKey
import app.core.strings.codec.impl.StringDecoder
import app.core.text.codec.BuilderStringDecoder
import support.strings.ByteStringDecoder
import java.util.Objects

class AwardInfo {
    /**
     * Private with no accessor, like redDesc, so it is visible only through equals, hashCode and
     * toString.
     */
    @JsonKey("awardType")
    private var awardType: String = ""

    @JsonKey("award")
    var award: String = ""
        private set

    @JsonKey("redTicket")
    var redTicket: Int = 0
        private set

    @JsonKey("redDesc")
    private var redDesc: String = ""

    @JsonKey("exchange")
    var exchange: String = ""
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AwardInfo) return false
        return awardType == other.awardType &&
            award == other.award &&
            redTicket == other.redTicket &&
            redDesc == other.redDesc &&
            exchange == other.exchange
    }

    // Null-safe: the JSON mapper may leave any of these fields null
    override fun hashCode(): Int {
        // Starts from awardType's hash rather than from redTicket, and adds redTicket as its raw
        // Int value in third place, so the field order here fixes the hash.
        var result = Objects.hashCode(awardType)
        result = result * 31 + Objects.hashCode(award)
        result = result * 31 + redTicket
        result = result * 31 + Objects.hashCode(redDesc)
        result = result * 31 + Objects.hashCode(exchange)
        return result
    }

    /**
     * Appends a label before each field in declaration order, then hands the builder to
     * BuilderStringDecoder.build, whose return value is the result.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 193)).append(awardType)
            .append(ByteStringDecoder.decode(byteArrayOf(), 243))
            .append(award)
            .append(ByteStringDecoder.decode(byteArrayOf(), 136)).append(redTicket)
            .append(ByteStringDecoder.decode(byteArrayOf(), 52))
            .append(redDesc)
            .append(StringDecoder.decode(byteArrayOf(), 164)).append(exchange)
        return BuilderStringDecoder.build(byteArrayOf(), 183, builder)
    }
}
