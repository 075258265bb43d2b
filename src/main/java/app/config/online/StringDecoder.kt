package app.config.online

import android.util.Base64

/**
 * Decodes the text the server sends encoded in a response's data field (ResponseDecodeInterceptor):
 * Base64 of the UTF-8 JSON.
 */
object StringDecoder {
    @JvmStatic
    fun decode(encoded: String): String = String(Base64.decode(encoded, Base64.DEFAULT), Charsets.UTF_8)
}
