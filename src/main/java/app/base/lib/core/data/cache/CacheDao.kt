package app.base.lib.core.data.cache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Maybe

@Dao
interface CacheDao {
    /** The entry stored under [key]; completes empty when there is none. */
    @Query("SELECT * FROM cache_entry WHERE `key` = ? LIMIT 1")
    fun findByKey(key: String): Maybe<CacheEntry>

    /** Stores [entry], replacing the one under the same key. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(entry: CacheEntry)
}
