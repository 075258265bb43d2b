/*
 * Holds the keys ActivityLauncher uses when it puts launch values into RouterHolder. Each key is
 * computed once, on first access to the object, from an empty byte array and a numeric argument
 * passed to a decoding helper. Properties and the init block run in declaration order, so the init
 * block runs after cancelableKey and before indexKey.
 */
package app.download.config

import base.crypto.xorDecode
import common.config.ConfigHolder
import strings.builder.BuilderStringDecoder

/**
 * 常量
 */
object LaunchKeys {
    /**
     * Unlike the keys below, this one is decoded in place by xorDecode and then read as UTF-8,
     * rather than going through BuilderStringDecoder with the same array as both input and output.
     */
    val targetKey = run { val b = byteArrayOf(); xorDecode(b, 228); String(b, Charsets.UTF_8) }

    val fragmentKey = run { val b = byteArrayOf(); BuilderStringDecoder.decode(b, 245, b, Charsets.UTF_8) }
    val showTitleKey = run { val b = byteArrayOf(); BuilderStringDecoder.decode(b, 245, b, Charsets.UTF_8) }
    val highlightKey = run { val b = byteArrayOf(); BuilderStringDecoder.decode(b, 240, b, Charsets.UTF_8) }

    val cancelableKey = run { val b = byteArrayOf(); BuilderStringDecoder.decode(b, 77, b, Charsets.UTF_8) }


    init {
        val b = byteArrayOf(); xorDecode(b, 203); String(b, Charsets.UTF_8)
    }
    val indexKey = run { val b = byteArrayOf(); BuilderStringDecoder.decode(b, 167, b, Charsets.UTF_8) }



    val countKey = run { val b = byteArrayOf(); BuilderStringDecoder.decode(b, 172, b, Charsets.UTF_8) }

    val modeKey = run { val b = byteArrayOf(); BuilderStringDecoder.decode(b, 234, b, Charsets.UTF_8) }

    val pageKey = run { val b = byteArrayOf(); BuilderStringDecoder.decode(b, 122, b, Charsets.UTF_8) }
    val positionKey = run { val b = byteArrayOf(); BuilderStringDecoder.decode(b, 190, b, Charsets.UTF_8) }
    val pageSizeKey = run { val b = byteArrayOf(); BuilderStringDecoder.decode(b, 81, b, Charsets.UTF_8) }
    val limitKey = run { val b = byteArrayOf(); BuilderStringDecoder.decode(b, 43, b, Charsets.UTF_8) }
    val loadMoreKey = run { val b = byteArrayOf(); BuilderStringDecoder.decode(b, 203, b, Charsets.UTF_8) }
    /**
     * Comes straight from ConfigHolder.decode rather than from the byte-array-and-charset pattern
     * used above.
     */
    val extraKey = ConfigHolder.decode(byteArrayOf(), 22)
}
