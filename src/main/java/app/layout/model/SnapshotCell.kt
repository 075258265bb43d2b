/*
 * Pairs a Snapshot with a TimedCell and hands equality, hashing and text to those two objects, so
 * the creation timestamps of both take part in matching.
 */
package app.layout.model

import app.core.build.text.BuilderDecoder
import common.text.StringDecoder

class SnapshotCell(
    val snapshot: Snapshot,
    val cell: TimedCell
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SnapshotCell) return false

        // The snapshot is compared first, so a snapshot mismatch skips the cell comparison.
        return snapshot == other.snapshot && cell == other.cell
    }

    override fun hashCode(): Int {
        var result = snapshot.hashCode()
        result = 31 * result + cell.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 150)).append(snapshot)
            .append(StringDecoder.decode(byteArrayOf(), 93))
            .append(cell)
        return BuilderDecoder.completeString(byteArrayOf(-61), 234, builder)
    }
}
