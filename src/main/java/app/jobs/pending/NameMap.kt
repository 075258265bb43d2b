package app.jobs.pending

/** The ad name a flow slot's key stands for: the key itself (the first commit gives no other names). */
object NameMap {
    @JvmStatic
    fun lookup(key: String): String = key
}
