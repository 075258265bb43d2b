/*
 * Holds one mutable entry (a nullable label and count, a flag and an optional note) with value
 * equality over all four fields. toString joins decoded separator text with each field and lets
 * BuilderDecoder build the result.
 */
package app.layout.model

import app.core.build.text.BuilderDecoder
import app.core.decode.text.impl.TextDecoder
import common.text.StringDecoder

class Item(
    var label: String?,
    var count: Int? = 0,
    var flagged: Boolean = false,
    var note: String? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Item) return false

        return label == other.label &&
                count == other.count &&
                flagged == other.flagged &&
                note == other.note
    }

    override fun hashCode(): Int {
        var result = label?.hashCode() ?: 0
        // A null count and a count of 0 both add 0 here, so Item(null, null) and Item(null, 0)
        // both hash to 0 but are not equal.
        result = 31 * result + (count?.hashCode() ?: 0)
        result = 31 * result + (if (flagged) 1 else 0)
        result = 31 * result + (note?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 247)).append(label)
            .append(StringDecoder.decode(byteArrayOf(), 31)).append(count)
            .append(StringDecoder.decode(byteArrayOf(), 76)).append(flagged)
            .append(TextDecoder.decode(byteArrayOf(), 160)).append(note)
        return BuilderDecoder.finishString(byteArrayOf(), 181, builder)
    }
}
