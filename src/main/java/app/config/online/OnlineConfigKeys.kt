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

    // Further sync keys and their JSON names, in the order the table above decodes them
    private val names: Map<String, String> by lazy {
        mapOf(
            StringCipher.decode(byteArrayOf(-41), 182) to StringDecoder.decode(byteArrayOf(), 21),
            StringCipher.decode(byteArrayOf(26), 121) to StringCipher.decode(byteArrayOf(44), 72)
        )
    }

    /** The JSON name of the sync [key], or null when the key is not one of these. */
    fun lookup(key: String): String? = names[key]
}
