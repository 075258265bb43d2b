package app.router.holder

/** Hands objects (a fragment, a route) from the page that navigates to the page it opens. */
class RouterHolder {
    private val values = HashMap<String, Any?>()

    fun put(key: String, value: Any?) {
        values[key] = value
    }

    fun get(key: String): Any? = values[key]

    companion object {
        @JvmStatic
        var instance = RouterHolder()
    }
}
