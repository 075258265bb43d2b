package app.core.base.text.codec

/** Hidden strings decoded in place: the bytes were stripped, so there is nothing to decode; the array stays as it is. */
object ByteDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int) {
    }
}
