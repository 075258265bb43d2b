package app.sleep.di

import app.base.data.store.TimestampStore
import app.cache2.CacheEntryParser
import app.sleep.data.SleepDataBase
import o00o0OOO.oOoOo0.oOoOo0.ooO00oO.o0Ooo0oO_2

class SleepDatabaseProvider {
    fun getSleepDatabase(): o0Ooo0oO_2<SleepDataBase> {
        return TimestampStore.instance
            .cache()
            .load("sleep:sign:in:db")
            .o0o0OOO0(CacheEntryParser("sleep:sign:in:db", SleepDataBase::class.java))
    }
}
