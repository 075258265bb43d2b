package app.config2

import app.json.mapping.annotations.JsonKey

open class BaseConfig {
    @JsonKey("ecpm")
    private val ecpm:String = ""
}
