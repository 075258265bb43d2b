package app.config.online

import app.analytics.StringDecoder
import util.text.StringCipher

object OnlineConfigKeys {

    // The decoded values are discarded; only the decoding runs on first load
    init {
        StringCipher.decode(byteArrayOf(-41), 182)
        StringDecoder.decode(byteArrayOf(), 21)
        StringCipher.decode(byteArrayOf(26), 121)
        StringCipher.decode(byteArrayOf(44), 72)
    }

}
