/*
 * Generic response envelope that pairs a status code and message with an optional typed payload.
 */
package app.account.model

import app.json.JsonKey
import app.core.strings.codec.impl.StringDecoder
import support.strings.ByteStringDecoder

open class ApiResponse2<T> {
    @JsonKey("code")
    var code: Int = 0

    @JsonKey("data")
    var data: T? = null

    @JsonKey("message")
    var message: String = ""

    /**
     * Success means code is exactly 200; any other code, including other 2xx values, gives false.
     */
    fun isOk(): Boolean = (code == 200)

    fun hasData(): Boolean = (data != null)

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 178) + code +
            ByteStringDecoder.decode(byteArrayOf(), 224) + message +
            ByteStringDecoder.decode(byteArrayOf(), 11) + data + ")"
    }
}
