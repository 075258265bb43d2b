/*
 * Abstract Room database that hands out a RecordDao through getDao, with a one-time static call on
 * first class access.
 */
package com.mc.cpyr.rgp.model.source.local.db

import androidx.room.RoomDatabase
import app.session.store.callback.RecordDao
import oo00oooO.oOOO0OO0.ooOOooO0

abstract class AppDataBase : RoomDatabase() {
    companion object {
        init {
            ooOOooO0.ooooOoO0(byteArrayOf(), 191)
        }
    }
    abstract fun getDao():RecordDao
}
