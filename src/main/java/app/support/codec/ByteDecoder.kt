package app.support.codec

/** Hidden strings decoded in place: the bytes were stripped, so there is nothing to decode; the array stays as it is. */
object ByteDecoder {
    @JvmStatic
    fun decodeInPlace(bytes: ByteArray, key: Int) {
    }
}
