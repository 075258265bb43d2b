package app.sync.model

import app.cache2.CacheEntry
import java.util.ArrayList

data class SyncSnapshot(
    val frames: ArrayList<app.sync.model.SyncSnapshot.Frame>
) : CacheEntry() {
    override fun touch() {
        super.touch()
    }

    data class Frame(
        val timestamp: Long,
        val slots: ArrayList<Slot>
    ) {
        data class Slot(
            var flag: Boolean,
            var value: Long
        )
    }
}
