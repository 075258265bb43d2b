package com.base.core.common.data.store

import com.core.lib.base.storage.prefs.Prefs

/**
 * Counters kept with the time they were last set: `TimestampStore[key] = count` stores the count and the current
 * time; `TimestampStore[key]` reads both back, null when the key was never set.
 */
object TimestampStore {
    private const val COUNT_SUFFIX = ".count"
    private const val TIME_SUFFIX = ".time"

    class Record(val count: Int, val timestamp: Long)

    @JvmStatic
    operator fun get(key: String): Record? {
        val prefs = Prefs.preferences()
        if (!prefs.contains(key + COUNT_SUFFIX)) return null
        return Record(prefs.getInt(key + COUNT_SUFFIX, 0), prefs.getLong(key + TIME_SUFFIX, 0L))
    }

    @JvmStatic
    operator fun set(key: String, count: Int) {
        Prefs.preferences().edit()
            .putInt(key + COUNT_SUFFIX, count)
            .putLong(key + TIME_SUFFIX, System.currentTimeMillis())
            .apply()
    }
}
