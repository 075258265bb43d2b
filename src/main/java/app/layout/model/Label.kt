/*
 * Holds an indexed text label with a visibility flag, compared and hashed by all three fields.
 * toString places decoded separators between the fields and hands the builder to BuilderDecoder.
 */
package app.layout.model

import app.core.build.text.BuilderDecoder
import app.core.decode.text.impl.TextDecoder
import common.text.StringDecoder

class Label(
    var index: Int = 0,
    val text: String,
    var visible: Boolean = false
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Label) return false

        return index == other.index && text == other.text && visible == other.visible
    }

    override fun hashCode(): Int {
        // Starts from index and folds in each field with 31, so index 2 with visible true gives 31
        // * (62 + text.hashCode()) + 1, and Int overflow wraps silently.
        var result = index
        result = 31 * result + text.hashCode()
        result = 31 * result + (if (visible) 1 else 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 145)).append(index)
            .append(TextDecoder.decode(byteArrayOf(), 34)).append(text)
            .append(StringDecoder.decode(byteArrayOf(), 155))
            .append(visible)
        return BuilderDecoder.finishString(byteArrayOf(), 96, builder)
    }
}
