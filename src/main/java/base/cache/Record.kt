package base.cache

/** A counter kept under [key]: its [count], when it was last set ([timestamp]) and saved ([savedAt]; 0 when never). */
class Record(val key: String, val count: Int = 0, val timestamp: Long = 0L, val savedAt: Long = 0L)
