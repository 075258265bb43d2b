/*
 * Wraps a list of time slots in one CacheEntry, and each slot's end time can be changed after the
 * slot is created.
 */
package com.app.main.feature.schedule.model

import java.util.ArrayList
import app.cache2.CacheEntry

data class TimeSlotGroup(
    val items: ArrayList<TimeSlot>
) : CacheEntry() {

    data class TimeSlot(
        val startTime: Long?,
        var endTime: Long?,
    )

}
