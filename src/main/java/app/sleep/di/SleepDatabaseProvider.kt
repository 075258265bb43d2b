/*
 * Loads the cache entry stored under one fixed key and parses it into a SleepDataBase, returned in
 * a typed wrapper.
 */
package app.sleep.di

import app.cache2.CacheManager
import app.cache2.parse
import app.cache2.CacheEntryParser
import app.sleep.data.SleepDataBase
import o00o0OOO.oOoOo0.oOoOo0.ooO00oO.o0Ooo0oO_2

class SleepDatabaseProvider {
    fun getSleepDatabase(): o0Ooo0oO_2<SleepDataBase> {
        return CacheManager
            .load("sleep:sign:in:db")
            .parse<SleepDataBase, Any?>(CacheEntryParser("sleep:sign:in:db", SleepDataBase::class.java))
    }
}
