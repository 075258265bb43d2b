/*
 * Models a response made of a code, a message, a timestamp and a nested Data payload, with each
 * field tied to a key by JsonKey. Every public property has a private setter and the class assigns
 * nothing itself, so values other than the defaults can reach it only through its backing fields.
 * Data holds an amount kept as a string plus three optional step counts. Only Data defines value
 * equality, hashing and toString, and the outer class keeps identity equality.
 */
package app.config2

import app.StringDecoder
import app.BuilderStringDecoder
import app.json.JsonKey
import decode.text.TextDecoder

class ItemClickListener {
    @field:JsonKey("code")
    @get:JvmName("getCode")
    var code: Int = 0
        private set

    @field:JsonKey("message")
    @get:JvmName("getMessage")
    var message: String? = ""
        private set

    @field:JsonKey("timestamp")
    private var timestamp: String? = null

    @field:JsonKey("data")
    @get:JvmName("getData")
    var data: Data? = null
        private set


    class Data {
        @field:JsonKey("amount")
        @get:JvmName("getAmount")
        var amount: String? = null
            private set

        @field:JsonKey("step1")
        @get:JvmName("getStep1")
        var step1: Int? = null
            private set

        @field:JsonKey("step2")
        @get:JvmName("getStep2")
        var step2: Int? = null
            private set

        @field:JsonKey("step3")
        @get:JvmName("getStep3")
        var step3: Int? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Compares all four fields, and a null step counts as different from a step of 0.
            if (other !is Data) return false

            if (amount != other.amount) return false
            if (step1 != other.step1) return false
            if (step2 != other.step2) return false
            if (step3 != other.step3) return false

            return true
        }

        override fun hashCode(): Int {
            var result = amount?.hashCode() ?: 0
            // A null step adds 0 to the hash. With no amount and steps 1, 2 and 3 the result is
            // 31*(31*1+2)+3 = 1026.
            result = 31 * result + (step1 ?: 0)
            result = 31 * result + (step2 ?: 0)
            result = 31 * result + (step3 ?: 0)
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 190)).append(amount)
                .append(TextDecoder.decode(byteArrayOf(), 75))
                .append(step1)
                .append(TextDecoder.decode(byteArrayOf(), 43))
                .append(step2)
                .append(StringDecoder.decode(byteArrayOf(), 17)).append(step3)
            return BuilderStringDecoder.appendAndBuild(byteArrayOf(-75), 156, builder)
        }
    }
}
