package app.config.online

import app.analytics.StringDecoder
import util.text.StringCipher

object OnlineConfigPrefs {

    // The decoded values are discarded; only the decoding runs on first load
    init {
        StringCipher.decode(byteArrayOf(), 134)
        StringDecoder.decode(byteArrayOf(), 119)
    }

}
