/*
 * Marks a grid row and column with a millisecond timestamp that defaults to the system clock at
 * construction.
 */
package app.layout.model

import app.core.build.text.BuilderDecoder
import app.core.decode.text.impl.TextDecoder
import common.text.StringDecoder

class TimedCell(
    var row: Int = 0,
    var column: Int = 0,
    var timestamp: Long = System.currentTimeMillis()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimedCell) return false

        // The timestamp counts too, so the same row and column recorded at different times are
        // unequal. All fields are var, so changing one after the cell is added to a hash-based set
        // changes its hash.
        return row == other.row && column == other.column && timestamp == other.timestamp
    }

    override fun hashCode(): Int {
        var result = row
        result = 31 * result + column
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 232))
            .append(row)
            .append(TextDecoder.decode(byteArrayOf(), 66)).append(column)
            .append(TextDecoder.decode(byteArrayOf(), 239)).append(timestamp)
        return BuilderDecoder.finishString(byteArrayOf(), 21, builder)
    }
}
