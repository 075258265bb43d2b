package app.main.data.result

/** The result of a load: [code] 0 is a success with [data], else [message] tells why it failed. */
class LoadResult<T>(@JvmField val code: Int, @JvmField val message: String?, @JvmField val data: T?) {
    fun isSuccess(): Boolean = code == 0
}
