/*
 * Holds one media item's title, time range, key, subtitle, content Uri and MIME type as mutable
 * fields with defaults. Equality and hashing use only key, so records with the same key but
 * different titles are equal, while toString lists all seven fields.
 */
package app.model

import android.net.Uri
import java.util.Objects
import app.text.decoding.core.impl.TextDecoder
import app.text.building.core.BuilderStringDecoder
import lib.strings.StringDecoder

class MediaRecord(
    var title: String? = null,
    var startMs: Long = 0,
    var endMs: Long = 0,
    var key: String? = null,
    var subtitle: String? = null,
    var contentUri: Uri? = null,
    var mimeType: String? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because this compares exact classes, a subclass instance never equals a MediaRecord with
        // the same key.
        if (other == null || MediaRecord::class.java != other.javaClass) {
            return false
        }
        val mediaRecord = other as MediaRecord
        return key == mediaRecord.key
    }

    override fun hashCode(): Int {
        // Records with a null key all get the same hash and, through equals, compare equal to each
        // other.
        return Objects.hash(key)
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 16)).append(title)
            .append(TextDecoder.decode(byteArrayOf(), 50)).append(startMs)
            .append(StringDecoder.decode(byteArrayOf(), 224)).append(endMs)
            .append(StringDecoder.decode(byteArrayOf(), 154)).append(key)
            .append(TextDecoder.decode(byteArrayOf(), 19)).append(subtitle)
            .append(StringDecoder.decode(byteArrayOf(), 170)).append(contentUri)
            .append(StringDecoder.decode(byteArrayOf(), 219)).append(mimeType)
        return BuilderStringDecoder.appendDecoded(byteArrayOf(75), 98, builder)
    }
}
