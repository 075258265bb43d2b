package com.mc.cpyr.module_phrase.db

import androidx.room.RoomDatabase

// Room's builder members under the short names this package calls them by.

/** RoomDatabase.Builder.createFromAsset: the database file shipped in the app's assets (write-only). */
internal var <T : RoomDatabase> RoomDatabase.Builder<T>.o0OO00oo: String
    get() = throw UnsupportedOperationException()
    set(value) { createFromAsset(value) }

/** RoomDatabase.Builder.allowMainThreadQueries (write-only; only true turns it on). */
internal var <T : RoomDatabase> RoomDatabase.Builder<T>.oo0O00oo: Boolean
    get() = throw UnsupportedOperationException()
    set(value) { if (value) allowMainThreadQueries() }

/** RoomDatabase.Builder.fallbackToDestructiveMigration */
internal fun <T : RoomDatabase> RoomDatabase.Builder<T>.oOOO0o0o(): RoomDatabase.Builder<T> = fallbackToDestructiveMigration()

/** RoomDatabase.Builder.build */
internal fun <T : RoomDatabase> RoomDatabase.Builder<T>.ooO00oO(): T = build()
