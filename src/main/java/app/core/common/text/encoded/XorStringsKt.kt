/*
 * Rebuilds text values from fixed byte arrays. Each top-level decodeStringNN function builds its
 * own array, passes it with a numeric key to xorDecode, and reads the decoded bytes as UTF-8.
 * xorDecode reverses a chained XOR in place: in the encoded form, each byte was combined with the
 * one before it and the first byte with the key. The XorStringsKt object gives Java callers static
 * entry points by forwarding two of the decoders and a token lookup.
 */
package app.core.common.text.encoded

/**
 * Every decodeStringNN has this shape. byteArrayOf creates a fresh array on each call, so the
 * in-place decode never disturbs a later call. The key seeds only the first byte, and String reads
 * the result as UTF-8.
 */
fun decodeString01(): String {
    return String(
        byteArrayOf(
            7, 105, 5, 106, 9, 98
        ).xorDecode(114),
        Charsets.UTF_8
    )
}

fun decodeString02(): String {
    return String(
        byteArrayOf(
            5, 90, 42, 69, 53, 64, 48, 111, 26, 105, 12, 83, 48, 92, 53, 86, 61
        ).xorDecode(71),
        Charsets.UTF_8
    )
}

fun decodeString03(): String {
    return String(
        byteArrayOf(
            -22, -122, -23, -118, -31, -93, -38, -120, -69
        ).xorDecode(136),
        Charsets.UTF_8
    )
}

fun decodeString04(): String {
    return String(
        byteArrayOf(
            5, -113, 47, -57, 122, -57, 34, -122, 55, -33, 107, -50, 33, -99, 17, -7, 86, -31, 6, -82, 35, -58, 86, -40, 61, -69, 54, -34, 113, -28
        ).xorDecode(224),
        Charsets.UTF_8
    )
}

fun decodeString05(): String {
    return String(
        byteArrayOf(
            99, 2, 118, 21, 47, 95, 58, 84, 48, 89, 55, 80, 106, 9, 102, 19, 125, 9
        ).xorDecode(1),
        Charsets.UTF_8
    )
}

fun decodeString06(): String {
    return String(
        byteArrayOf(
            46, 91, 63, 31, 118, 5, 37, 74, 36
        ).xorDecode(79),
        Charsets.UTF_8
    )
}

fun decodeString07(): String {
    return String(
        byteArrayOf(
            -98, -63, -83, -62, -95, -54, -107, -26, -123, -9, -110, -9, -103, -58, -96, -63, -88, -60
        ).xorDecode(220),
        Charsets.UTF_8
    )
}

fun decodeString08(): String {
    return String(
        byteArrayOf(
            -109, -5, -98, -3, -106, -1, -111, -10, -42, -77, -119
        ).xorDecode(240),
        Charsets.UTF_8
    )
}

fun decodeString09(): String {
    return String(
        byteArrayOf(
            -67, -46, -65, -38, -6, -119, -3, -124, -24, -115, -83, -60, -73, -105, -14, -97, -17, -101, -30
        ).xorDecode(213),
        Charsets.UTF_8
    )
}

fun decodeString10(): String {
    return String(
        byteArrayOf(
            -87, -57, -93, -47, -66, -41, -77, -99, -12, -102, -18, -117, -27, -111, -65, -34, -67, -55, -96, -49, -95, -113, -36, -97, -51, -120, -51, -125, -36, -109, -35
        ).xorDecode(200),
        Charsets.UTF_8
    )
}

fun decodeString11(): String {
    return String(
        byteArrayOf(
            104, 26, 99, 48, 88, 55, 64, 21, 123, 23, 120, 27, 112, 49, 85, 117, 16, 98, 16, 127, 13, 33, 1, 114, 6, 127, 19, 118
        ).xorDecode(28),
        Charsets.UTF_8
    )
}

fun decodeString12(): String {
    return String(
        byteArrayOf(
            16, 126, 26, 104, 7, 110, 10, 36, 77, 35, 87, 50, 92, 40, 6, 103, 4, 112, 25, 118, 24, 54, 117, 57, 118, 37, 96, 63, 108, 53, 102, 50, 119, 58, 101, 33, 104, 41, 101, 42, 109, 62
        ).xorDecode(113),
        Charsets.UTF_8
    )
}

fun decodeString13(): String {
    return String(
        byteArrayOf(
            -113, -31, -123, -9, -104, -15, -107, -69, -46, -68, -56, -83, -61, -73, -103, -8, -101, -17, -122, -23, -121, -87, -6, -71, -21, -82, -21, -91, -6, -75, -13, -75
        ).xorDecode(238),
        Charsets.UTF_8
    )
}

// Decodes in place: each byte from the end is XORed with its predecessor, the first byte with the key.
fun ByteArray.xorDecode(key: Int): ByteArray {
    // Walking from the end is required because each step needs its predecessor still in encoded
    // form, and a forward pass would XOR against bytes already decoded. For example, with [5, 6]
    // and key 3, i=1 gives 6 xor 5 = 3, then index 0 gives 5 xor 3 = 6, so the array becomes [6,
    // 3].
    for (i in (this.size - 1) downTo 1) {
        this[i] = (this[i].toInt() xor this[i - 1].toInt()).toByte()
    }
    // For a one-byte array the loop does nothing and only this step runs, while an empty array
    // throws IndexOutOfBoundsException here. toByte keeps the low eight bits, so a key such as 224
    // acts as a single byte and higher bits of any key are dropped.
    this[0] = (this[0].toInt() xor key).toByte()
    // Returns the very array it received, not a copy, so the caller's array holds the decoded
    // bytes afterwards.
    return this
}

fun decodeString14(): String {
    return String(
        byteArrayOf(
            62, 80, 60, 83, 48, 91, 97, 18, 122, 21, 98, 88, 59
        ).xorDecode(75),
        Charsets.UTF_8
    )
}

fun decodeString15(): String {
    return String(
        byteArrayOf(
            43, 68, 39, 76, 118, 5, 109, 2, 117, 79, 44, 67, 54, 88, 44
        ).xorDecode(71),
        Charsets.UTF_8
    )
}

fun decodeString16(): String {
    return String(
        byteArrayOf(
            -101, -60, -79, -33, -77, -36, -65, -44, -117, -19, -116, -27, -119
        ).xorDecode(217),
        Charsets.UTF_8
    )
}

fun decodeString17(): String {
    return String(
        byteArrayOf(
            -80, -33, -78, -41, -19, -98, -10, -103, -18, -44, -73, -40, -83, -61, -73
        ).xorDecode(216),
        Charsets.UTF_8
    )
}

fun decodeString18(): String {
    return String(
        byteArrayOf(
            -109, -52, -68, -45, -93, -42, -90, -7, -118, -2, -97, -19, -103
        ).xorDecode(209),
        Charsets.UTF_8
    )
}

fun decodeString19(): String {
    return String(
        byteArrayOf(
            105, 5, 106, 9, 98, 32, 89, 11, 57
        ).xorDecode(11),
        Charsets.UTF_8
    )
}

fun decodeString20(): String {
    return String(
        byteArrayOf(
            33, 126, 14, 97, 17, 100, 20, 75, 56, 76, 45, 95, 43, 78, 42
        ).xorDecode(99),
        Charsets.UTF_8
    )
}

/**
 * Short arrays such as this three-byte one decode the same way, and the decoded array has exactly
 * as many bytes as the input, though the UTF-8 character count can differ.
 */
fun decodeString21(): String {
    return String(
        byteArrayOf(
            120, 61, 110
        ).xorDecode(57),
        Charsets.UTF_8
    )
}

fun decodeString22(): String {
    return String(
        byteArrayOf(
            42, 70, 41, 74, 33, 99, 26, 72
        ).xorDecode(72),
        Charsets.UTF_8
    )
}

/** The entry its callers name: hidden strings without bytes are opaque tokens, in-place ones leave the array as it is. */
object XorStringsKt {
    /**
     * Returns whatever HiddenToken.token(0) yields, with no decoding done in this object.
     */
    @JvmStatic
    fun loadString(): String = oo00oooO.oOOO0OO0.HiddenToken.token(0)

    @JvmStatic
    fun decodeInPlace(bytes: ByteArray, key: Int) {
    }

    @JvmStatic
    fun xorInPlace(bytes: ByteArray, key: Int) {
    }

    /**
     * Forwards to the top-level function of the same name. The name is fully qualified so the call
     * does not resolve to this member itself and recurse forever.
     */
    @JvmStatic
    fun decodeString10(): String = app.core.common.text.encoded.decodeString10()

    /**
     * Same forwarding pattern as decodeString10, using the package-qualified top-level function.
     */
    @JvmStatic
    fun decodeString13(): String = app.core.common.text.encoded.decodeString13()
}
