/*
 * Mutable data class holding a media item's type, text, icon, timestamp, optional children and
 * order; by default type is 1 and order is -1.
 */
package app.media.item

import android.graphics.drawable.Drawable
import core.strings.TextDecoder
import util.strings.StringDecoder

data class ItemInfo(
    var type: Int? = 1,
    var title: String = "",
    var subtitle: String = "",
    var icon: Drawable? = null,
    var updatedAt: Long = 0,
    var extra: Placeholder? = null,
    var children: List<MediaItem>? = null,
    var order: Int = -1,
) {
    override fun toString(): String {
        // Interleaves decoded labels with type, title, subtitle, updatedAt and the child count,
        // which prints null when children is null; icon, extra and order are left out.
        return StringDecoder.decode(byteArrayOf(), 108) + type +
            TextDecoder.decode(byteArrayOf(), 248) + title +
            StringDecoder.decode(byteArrayOf(), 251) + subtitle +
            StringDecoder.decode(byteArrayOf(), 139) + updatedAt +
            StringDecoder.decode(byteArrayOf(), 203) + children?.size
    }
}
