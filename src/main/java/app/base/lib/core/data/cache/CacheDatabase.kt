/*
 * Declares a Room database with one table of cache entries at schema version 1. It opens a single
 * process-wide instance named NAME on the first read of instance, built on the app context taken
 * from the app component holder.
 */
package app.base.lib.core.data.cache

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.base.di.holder.AppComponentHolder

/** The app's key/value text cache (Room; CacheDatabase_Impl is its hand-written generated part). */
@Database(entities = [CacheEntry::class], version = 1, exportSchema = false)
abstract class CacheDatabase : RoomDatabase() {

    abstract fun cacheDao(): CacheDao

    companion object {
        const val NAME = "cache.db"

        @JvmStatic
        val instance: CacheDatabase by lazy {
            // When no migration path fits the stored schema version, the tables are dropped and
            // recreated instead of failing, so cached rows are lost.
            Room.databaseBuilder(
                AppComponentHolder.baseAppComponent.appContext(),
                CacheDatabase::class.java,
                NAME
            ).fallbackToDestructiveMigration().build()
        }
    }
}
