package app.settings.model

import app.account.model.RequestParams
import app.settings.model.ConfigHolder as SerializedKey

class DataHolder {

    @field:SerializedKey("r1")
    var label: String = ""
        private set

    @field:SerializedKey("q1")
    var items: List<RequestParams>? = null
        private set

    fun hasItems(): Boolean = !items.isNullOrEmpty()
}
