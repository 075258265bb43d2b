package app.settings.model

class DataHolder {

    @field:SerializedKey("r1")
    var label: String = ""
        private set

    @field:SerializedKey("q1")
    var items: List<RequestParams>? = null
        private set

    fun hasItems(): Boolean = !items.isNullOrEmpty()
}
