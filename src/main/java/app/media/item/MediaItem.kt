package app.media.item

import app.data.cache.dao.model.Record as ParcelableRecord
import android.net.Uri
import app.core.text.codec.impl.TextDecoder
import common.text.StringDecoder

class MediaItem(
    var title: String = "",
    var position: Int = 0,
    var flags: Int = 0,
    var mimeType: String = "",
    var summary: String = "",
    var duration: Long = 0L,
    var lastModified: Long = 0L,
    var caption: String = "",
    var state: Int = -1,
    var contentUri: Uri? = null
) {
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 150) + title +
            StringDecoder.decode(byteArrayOf(), 52) + position +
            StringDecoder.decode(byteArrayOf(), 31) + flags +
            TextDecoder.decode(byteArrayOf(), 180) + mimeType +
            TextDecoder.decode(byteArrayOf(), 99) + summary +
            StringDecoder.decode(byteArrayOf(), 91) + lastModified +
            TextDecoder.decode(byteArrayOf(), 148) + caption
    }

    var owner: ParcelableRecord? = null

    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is MediaItem) return false

        return  title == other.title &&
                position == other.position &&
                flags == other.flags &&
                mimeType == other.mimeType &&
                summary == other.summary &&
                duration == other.duration &&
                lastModified == other.lastModified &&
                caption == other.caption &&
                owner == other.owner &&
                state == other.state &&
                contentUri == other.contentUri
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + position
        result = 31 * result + flags
        result = 31 * result + mimeType.hashCode()
        result = 31 * result + summary.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + lastModified.hashCode()
        result = 31 * result + caption.hashCode()
        result = 31 * result + (owner?.hashCode() ?: 0)
        result = 31 * result + state
        result = 31 * result + (contentUri?.hashCode() ?: 0)
        return result
    }
}
