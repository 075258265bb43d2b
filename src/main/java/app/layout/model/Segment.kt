/*
 * Describes a span from start to end, bounded by two ItemInfo markers, with a title, its items and
 * its sub-labels. All seven values are read-only properties and all take part in equals and
 * hashCode, so two segments match only when their bounds, markers, title and both lists match.
 * toString puts each field after decoded separator text and passes the builder to
 * BuilderDecoder.completeString.
 */
package app.layout.model

import app.core.build.text.BuilderDecoder
import app.core.decode.text.impl.TextDecoder
import app.source.model.ItemInfo
import common.text.StringDecoder

class Segment(
    val start: Int,
    val end: Int,
    val startMarker: ItemInfo,
    val endMarker: ItemInfo,
    val title: String,
    val items: List<Item>,
    val subsegments: List<Label>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Segment) return false

        return start == other.start &&
                end == other.end &&
                startMarker == other.startMarker &&
                endMarker == other.endMarker &&
                title == other.title &&
                items == other.items &&
                subsegments == other.subsegments
    }

    override fun hashCode(): Int {
        var result = start
        result = 31 * result + end
        result = 31 * result + startMarker.hashCode()
        result = 31 * result + endMarker.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + subsegments.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 206)).append(start)
            .append(StringDecoder.decode(byteArrayOf(), 34)).append(end)
            .append(TextDecoder.decode(byteArrayOf(), 67)).append(startMarker)
            .append(StringDecoder.decode(byteArrayOf(), 134))
            .append(endMarker)
            .append(TextDecoder.decode(byteArrayOf(), 197)).append(title)
            .append(StringDecoder.decode(byteArrayOf(), 215)).append(items)
            .append(StringDecoder.decode(byteArrayOf(), 245)).append(subsegments)
        return BuilderDecoder.completeString(byteArrayOf(-127), 168, builder)
    }
}
