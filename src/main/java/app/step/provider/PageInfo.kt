package app.step.provider

import app.util.text.Decoder
import crypt.text.StringDecoder

class PageInfo {

    var index = 0

    var timestamp = 0L

    var size = 0

    var total = 0

    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), 152)}$size${Decoder.decode(byteArrayOf(), 19)}${total}${Decoder.decode(byteArrayOf(), 22)}${index}]"
    }
}
