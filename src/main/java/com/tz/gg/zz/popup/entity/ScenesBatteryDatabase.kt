/*
 * Defines a Room database exposing a PageKeyDao, built under a decoded name and upgraded from
 * schema version 1 to 2 by a migration that runs three decoded SQL statements in order.
 */
package com.tz.gg.zz.popup.entity

import android.content.Context
import androidx.room.RoomDatabase
import app.cache.store2.PageKeyDao
import app.text.codec.util.strings.TextDecoder
import support.codec.StringDecoder
import androidx.room.migration.Migration as SchemaMigration
import androidx.sqlite.db.SupportSQLiteDatabase as SqlDatabase

abstract class ScenesBatteryDatabase : RoomDatabase() {
    abstract fun getScenesDao(): PageKeyDao

    companion object {
        @JvmField
        var instance: ScenesBatteryDatabase? = null

        fun getDatabase(context: Context): ScenesBatteryDatabase {
            return StringDecoder.databaseBuilder(
                context,
                ScenesBatteryDatabase::class.java,
                TextDecoder.decode(byteArrayOf(), 134)
            )
                .apply {
                    // Registers the upgrade path so an existing version 1 database can be opened
                    // at version 2.
                    addMigrations(MIGRATION_1_2)
                }
                .build()
        }

        @JvmField
        val MIGRATION_1_2 = object : SchemaMigration(1, 2) {
            // An exception from any statement propagates out of migrate, so later statements do
            // not run.
            override fun migrate(database: SqlDatabase) {
                database.execSQL(StringDecoder.decode(byteArrayOf(), 99))
                database.execSQL(TextDecoder.decode(byteArrayOf(), 9))
                database.execSQL(TextDecoder.decode(byteArrayOf(), 65))
            }
        }

        init {
            // Runs once when the companion is first initialized, and its result is discarded.
            StringDecoder.decode(byteArrayOf(), 194)
        }
    }
}
