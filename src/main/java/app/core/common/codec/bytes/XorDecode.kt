package app.core.common.codec.bytes

/** Hidden strings decoded in place: the bytes were stripped, so there is nothing to decode; the array stays as it is. */
fun xorDecode(bytes: ByteArray, key: Int) {
}
