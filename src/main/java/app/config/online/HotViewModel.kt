package app.config.online

import com.google.gson.annotations.SerializedName

/** The online-config server's answer: [code] 200 with [data], else an error [msg]. */
class HotViewModel<T> {
    @SerializedName("code")
    var code: Int = 0

    @SerializedName("msg")
    var msg: String? = null

    @SerializedName("data")
    var data: T? = null
}
