package app.router.holder

/** Hands objects (a fragment, a route) from the page that navigates to the page it opens. */
class RouterHolder(owner: String? = null) {
    private val values = HashMap<String, Any?>()

    /** The page the handed objects are meant for. */
    var owner: String? = owner
        private set

    fun attach(owner: String) {
        this.owner = owner
    }

    fun put(key: String, value: Any?) {
        values[key] = value
    }

    fun get(key: String): Any? = values[key]

    companion object {
        @JvmStatic
        var instance = RouterHolder()

        @JvmStatic
        @JvmName("currentInstance")
        fun getInstance(): RouterHolder = instance
    }
}
