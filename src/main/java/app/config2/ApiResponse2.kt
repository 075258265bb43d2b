/*
 * Holds a server reply whose fields are filled by JSON key through the JsonKey annotations; only
 * videoDaily, code and message can be read back, through the getters below.
 */
package app.config2

import app.json.JsonKey

class ApiResponse2 {
    @JsonKey("videoDaily")
    private var videoDaily: String? = null
    @JsonKey("data")
    private var data: List<Any>? = null
    @JsonKey("timestamp")
    private var timestamp: String? = null
    /**
     * Stays 0 when the reply has no code key.
     */
    @JsonKey("code")
    private var code: Int = 0
    @JsonKey("res")
    private var res: Int = 0
    @JsonKey("message")
    private var message: String = ""
    fun getVideoDaily(): String? {
        return videoDaily
    }

    fun getCode(): Int {
        return code
    }

    fun getMessage(): String {
        return message
    }
}
