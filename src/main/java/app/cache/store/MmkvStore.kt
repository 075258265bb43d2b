package app.cache.store

fun interface MmkvStore {
    fun onResult(success: Boolean)
}
