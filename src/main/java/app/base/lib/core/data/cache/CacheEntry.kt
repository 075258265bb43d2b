package app.base.lib.core.data.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** One cached text under [key]: its [content] and when it was stored ([updatedAt], ms since the epoch). */
@Entity(tableName = "cache_entry")
class CacheEntry(
    @PrimaryKey
    @ColumnInfo(name = "key")
    val key: String,
    @ColumnInfo(name = "content")
    val content: String = "",
    @ColumnInfo(name = "updated_at")
    val updatedAt: Long = 0L
)
