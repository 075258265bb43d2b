/*
 * Holds a parsed settings payload: two ad timings in seconds and an optional entry list.
 */
package app.settings.model2

import app.json.JsonKey

data class ConfigBundle(
    @field:JsonKey("aos") val adStartSeconds: Int = 0,
    @field:JsonKey("acs") val adCloseSeconds: Int = 0,
    @field:JsonKey("data") val items: List<ConfigEntry>? = null
) {
    companion object
}
