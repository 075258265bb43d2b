package app.core.store

/** The app's key-value store holder: [store] gives its reactive access. */
class TimestampStore private constructor() {

    fun store(): base.cache.TimestampStore = base.cache.TimestampStore.instance()

    companion object {
        val instance: TimestampStore by lazy { TimestampStore() }
    }
}
