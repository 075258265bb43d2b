/*
 * Holds the stop and skip flags that subclass scanners share, and builds MediaItems from records
 * using fixed empty or zero defaults.
 */
package app.cache.scan

import android.net.Uri
import app.data.cache.dao.model.Record
import app.media.item.MediaItem
import java.util.concurrent.atomic.AtomicBoolean

abstract class ScanItemFactory : ScanListener {

    @JvmField val running = AtomicBoolean(true)
    @JvmField val skipNext = AtomicBoolean(false)

    /**
     * The size goes into lastModified and the path into caption. A null year, pages or genre
     * becomes 0 or "".
     */
    fun createItem(
        name: String,
        record: Record,
        path: String,
        size: Long,
        bucket: Int,
        uri: Uri?
    ): MediaItem = MediaItem(
        title      = name,
        position   = record.year ?: 0,
        flags      = record.pages ?: 0,
        mimeType   = "",
        summary    = record.genre ?: "",
        duration   = 0L,
        lastModified = size,
        caption    = path,
        contentUri = uri,
        state      = bucket
    )
}
