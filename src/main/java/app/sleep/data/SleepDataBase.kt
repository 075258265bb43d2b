/*
 * Cache entry that holds a mutable list of sleep records, each with a start time and an end time.
 */
package app.sleep.data

import app.cache2.CacheEntry

data class SleepDataBase(val items: ArrayList<SleepEntity>) : CacheEntry() {

    override fun touch() {
        super.touch()
    }

    data class SleepEntity(val startTime: Long?, var endTime: Long?) {
        init {
            // 结束时间总是从空值开始，构造参数不会被采用
            this.endTime = null
        }
    }
}
