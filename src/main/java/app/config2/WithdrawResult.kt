/*
 * Maps a JSON response onto fields that can be read outside and set only inside, including a
 * nested list of WithdrawEntry items under withdrawHistory. Each entry keeps its values as
 * strings, and its equality, hashing and text form all use the four of them, including the private
 * orderId. amountDay starts from a decoded default instead of an empty string.
 */
package app.config2

import app.codec.builder.core.BuilderStringDecoder
import app.codec.text.core.TextDecoder
import app.json.JsonKey
import textutil.codec.StringDecoder

class WithdrawResult {
    @JsonKey("daily")
    var daily: Int = 0
        private set

    @JsonKey("amount")
    var amount: Int = 0
        private set

    @JsonKey("timestamp")
    private var timestamp: String? = null

    @JsonKey("code")
    var code: Int = 0
        private set

    /**
     * This stays null unless something assigns it, so readers must handle both null and an empty
     * list.
     */
    @JsonKey("withdrawHistory")
    var withdrawHistory: List<WithdrawEntry>? = null
        private set

    @JsonKey("res")
    var res: Int = 0
        private set

    @JsonKey("message")
    var message: String = ""
        private set

    @JsonKey("amountDay")
    var amountDay: String = StringDecoder.decode(byteArrayOf(), 26)
        private set

    /**
     * Holds one history item as strings with no parsing, so date and amount arrive in whatever
     * format the source gives.
     */
    class WithdrawEntry {
        @JsonKey("desc")
        var description: String? = null
            private set

        @JsonKey("orderId")
        private var orderId: String? = null

        @JsonKey("date")
        var date: String? = null
            private set

        @JsonKey("amount")
        var amount: String? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WithdrawEntry) return false
            // Two entries with the same public fields but different orderId values are not equal.
            return date == other.date && amount == other.amount && description == other.description && orderId == other.orderId
        }

        override fun hashCode(): Int {
            var result = date?.hashCode() ?: 0
            result = 31 * result + (amount?.hashCode() ?: 0)
            result = 31 * result + (description?.hashCode() ?: 0)
            result = 31 * result + (orderId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return BuilderStringDecoder.decodeWithBuilder(byteArrayOf(102), 79, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 64)).append(date).append(TextDecoder.decode(byteArrayOf(), 11)).append(amount).append(StringDecoder.decode(byteArrayOf(), 73)).append(description).append(StringDecoder.decode(byteArrayOf(), 207)).append(orderId))
        }
    }
}
