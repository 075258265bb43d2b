package app.repository.rpg

import androidx.room.RoomDatabase

/** Room's RoomDatabase.Builder.fallbackToDestructiveMigration() under its obfuscated name. */
fun <T : RoomDatabase> RoomDatabase.Builder<T>.oOOO0o0o(): RoomDatabase.Builder<T> = fallbackToDestructiveMigration()
