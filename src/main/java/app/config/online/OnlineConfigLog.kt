package app.config.online

import app.analytics.StringDecoder

object OnlineConfigLog {

    // The decoded values are discarded; only the decoding runs on first load
    init {
        StringDecoder.decode(byteArrayOf(), 210)
        StringDecoder.decode(byteArrayOf(), 177)
    }
}
