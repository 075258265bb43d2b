package com.base.util.codec.bytes

/** Hidden strings decoded in place: the bytes were stripped, so there is nothing to decode; the array stays as it is. */
object ByteCipher {
    @JvmStatic
    fun xorDecode(bytes: ByteArray, key: Int) {
    }
}
