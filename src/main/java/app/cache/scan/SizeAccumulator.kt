package app.cache.scan

import app.model.MediaRecord
import o00o0OOO.oOoOo0.oOoOo0.oOOoo0Oo.oO0o0oO0_2

// Adds every reported size to the record's running total.
class SizeAccumulator<T>(@JvmField val record: MediaRecord) :
    oO0o0oO0_2<Long> {
    override fun accept(size: Long) { record.endMs += size }
}
