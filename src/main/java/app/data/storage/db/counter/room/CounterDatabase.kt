package app.data.storage.db.counter.room

import base.cache.TimestampStore
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/** The request counters and times, kept in the app's key-value store where `SyncScheduler` writes them. */
class CounterDatabase private constructor() {

    fun counterDao(): CounterDao = CounterDao

    object CounterDao {
        fun getCount(name: String, defValue: Int): Single<Int> = TimestampStore.instance().getInt(name, defValue)

        fun updateCount(name: String, value: Int): Single<Boolean> = TimestampStore.instance().putInt(name, value)

        /** The time last stored under [name]; empty when none was. */
        fun findByName(name: String): Maybe<Counter> =
            TimestampStore.instance().getLong(name, 0L).filter { it > 0L }.map { Counter(name, it) }
    }

    class Counter(val name: String, val lastTime: Long)

    companion object {
        @JvmStatic
        val instance: CounterDatabase by lazy { CounterDatabase() }
    }
}
