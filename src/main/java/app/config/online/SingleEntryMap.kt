/*
 * Provides a zero constant and decodes several strings when the file class initializes, keeping
 * none of the results. toSingleEntryMap wraps a string as the only value of a one-entry map whose
 * key is a decrypted string.
 */
package app.config.online

import app.util.text.codec.decode.StringDecoder
import shield.strings.StringCipher

const val ZERO_INDEX = 0

// strings decoded when the file class loads; their values are not kept
private val loadTimeStrings = run {
    StringDecoder.decode(byteArrayOf(), 87)
    StringCipher.decrypt(byteArrayOf(), 188)
    StringCipher.decrypt(byteArrayOf(), 116)
    StringCipher.decrypt(byteArrayOf(), 184)
    StringCipher.decrypt(byteArrayOf(), 143)
    StringCipher.decrypt(byteArrayOf(), 231)
    StringDecoder.decode(byteArrayOf(), 64)
}

fun String.toSingleEntryMap(): Map<String, String> {
    return mutableMapOf(StringCipher.decrypt(byteArrayOf(), 199) to this)
}
