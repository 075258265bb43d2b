/*
 * Maps a JSON object onto fields that can be read outside and set only inside. amountDay starts
 * from a decoded default, and extraInfo has no JsonKey and is a plain JVM field anyone can write.
 */
package app.config2

import app.codec.text.core.TextDecoder
import app.json.JsonKey

class WithdrawDetail {
    @JsonKey("num")
    var num: Int = 0
        private set

    @JsonKey("amount")
    var amount: Int = 0
        private set

    @JsonKey("timestamp")
    var timestamp: String? = null
        private set

    @JsonKey("code")
    var code: Int = 0
        private set

    @JsonKey("res")
    var res: Int = 0
        private set

    @JsonKey("message")
    var message: String = ""
        private set

    @JsonKey("amountDay")
    var amountDay: String = TextDecoder.decode(byteArrayOf(), 209)
        private set

    @JvmField
    var extraInfo: String = TextDecoder.decode(byteArrayOf(), 10)
}
