/*
 * Holds a message record made of a type code, a title, a subtitle, several text fields and a
 * result flag, and gives it value equality over those fields. equals and hashCode read the same
 * ten fields, so records that are equal also hash alike. extra, state and tag take no part in
 * either. toString appends each of those fields after a decoded label and builds the text through
 * BuilderStrings.
 */
package app.cache.store2

import app.support.builders.format.BuilderStrings
import app.support.text.codec.bytes.ByteDecoder
import util.strings.StringDecoder

class Message2(
    val type: Int,
    val title: String,
    val subtitle: CharSequence,
    var body: CharSequence,
    var footer: CharSequence,
    var summary: CharSequence,
    var caption: CharSequence,
    var detail: CharSequence,
    var url: CharSequence,
    var result: Boolean=true,
    val extra: Int = 0
) {
    /**
     * state starts at -1 and, like tag, stays outside equals and hashCode, so setting it never
     * changes whether two records are equal.
     */
    var state: Int = -1
    var tag: CharSequence = StringDecoder.decode(byteArrayOf(), 1)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Message2) return false

        // extra is never compared, so two records that differ only in extra count as equal.
        if (type != other.type) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (body != other.body) return false
        if (footer != other.footer) return false
        if (summary != other.summary) return false
        if (caption != other.caption) return false
        if (detail != other.detail) return false
        if (url != other.url) return false
        if (result != other.result) return false

        return true
    }

    /**
     * Starts from type and folds in each field with the factor 31, with result counting as 1 or 0.
     * Because body through result are var, reassigning one of them after the record is put in a
     * hash-based collection changes its hash.
     */
    override fun hashCode(): Int {
        var result1 = type
        result1 = 31 * result1 + title.hashCode()
        result1 = 31 * result1 + subtitle.hashCode()
        result1 = 31 * result1 + body.hashCode()
        result1 = 31 * result1 + footer.hashCode()
        result1 = 31 * result1 + summary.hashCode()
        result1 = 31 * result1 + caption.hashCode()
        result1 = 31 * result1 + detail.hashCode()
        result1 = 31 * result1 + url.hashCode()
        result1 = 31 * result1 + (if (result) 1 else 0)
        return result1
    }

    /**
     * Fields appear in declaration order, each after a label that is decoded when toString is
     * called.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteDecoder.decode(byteArrayOf(), 185))
            .append(type)
            .append(ByteDecoder.decode(byteArrayOf(), 59)).append(title)
            .append(StringDecoder.decode(byteArrayOf(), 62)).append(subtitle)
            .append(StringDecoder.decode(byteArrayOf(), 94)).append(body)
            .append(StringDecoder.decode(byteArrayOf(), 50)).append(footer)
            .append(ByteDecoder.decode(byteArrayOf(), 162)).append(summary)
            .append(StringDecoder.decode(byteArrayOf(), 84))
            .append(caption)
            .append(ByteDecoder.decode(byteArrayOf(), 138)).append(detail)
            .append(StringDecoder.decode(byteArrayOf(), 234)).append(url)
            .append(StringDecoder.decode(byteArrayOf(), 51)).append(result)
        return BuilderStrings.appendAndBuild(byteArrayOf(111), 70, builder)
    }
}
