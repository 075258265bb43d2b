/*
 * Pairs an integer code with a label as a value type: instances are equal only when both fields
 * match, and the hash mixes the same two fields.
 */
package app.lottie.model

import app.text.decoding.core.impl.TextDecoder
import app.text.building.core.BuilderStringDecoder

class TaggedValue(
    val code: Int,
    val label: String
) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is TaggedValue) return false
        val that: TaggedValue = o
        return code == that.code && label == that.label
    }

    override fun hashCode(): Int {
        var result: Int = code
        // This uses the usual 31-multiplier mix; for example, code 2 with a label hash of 5 gives
        // 31*2+5 = 67.
        result = 31 * result + (label?.hashCode() ?: 0)
        return result
    }

    /**
     * Decoded separators surround the code and the label, then BuilderStringDecoder appends a
     * final decoded piece and returns the string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 103)).append(code)
            .append(TextDecoder.decode(byteArrayOf(), 156)).append(label)
        return BuilderStringDecoder.appendDecoded(byteArrayOf(99), 74, builder)
    }
}
