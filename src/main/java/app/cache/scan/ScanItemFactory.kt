package app.cache.scan

import android.net.Uri
import app.data.cache.dao.model.Record
import app.media.item.MediaItem
import java.util.concurrent.atomic.AtomicBoolean

abstract class ScanItemFactory : ScanListener {

    @JvmField val running = AtomicBoolean(true)
    @JvmField val skipNext = AtomicBoolean(false)

    fun createItem(
        name: String,
        record: Record,
        path: String,
        size: Long,
        bucket: Int,
        uri: Uri?
    ): MediaItem = MediaItem(
        name       = name,
        series     = record.year ?: 0,
        chapter    = record.pages ?: 0,
        start      = "",
        title      = record.genre ?: "",
        startMs    = 0L,
        end        = size,
        path       = path,
        uri        = uri,
        tag        = bucket
    )
}
