/*
 * Maps a JSON response envelope onto fields through JsonKey; all but the private timestamp can be
 * read outside and set only inside.
 */
package app.config2

import app.json.JsonKey

class ApiResponse<T> {
    @JsonKey("timestamp")
    private var timestamp: String? = null

    @JsonKey("data")
    var data: T? = null
        private set

    @JsonKey("code")
    var code: Int = 0
        private set

    @JsonKey("res")
    var res: Int = 0
        private set

    @JsonKey("message")
    var message: String = ""
        private set
}
