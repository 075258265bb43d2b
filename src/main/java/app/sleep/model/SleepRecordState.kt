/*
 * Holds sleep records and a running flag as a cache entry; touch only calls the base.
 */
package app.sleep.model

import app.cache2.CacheEntry as BaseModel

data class SleepRecordState(
    val records: ArrayList<SleepRecord>,
    var running: Boolean
) : BaseModel() {

    override fun touch() {
        super.touch()
    }

    data class SleepRecord(
        var timestamp: Long
    )
}
