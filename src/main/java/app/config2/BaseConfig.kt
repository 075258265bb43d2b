/*
 * Adds an ecpm JSON field, empty by default, to the config classes that extend it.
 */
package app.config2

import app.json.JsonKey

open class BaseConfig {
    @JsonKey("ecpm")
    private val ecpm:String = ""
}
