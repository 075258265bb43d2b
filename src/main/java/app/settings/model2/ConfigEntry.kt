/*
 * One payload entry with short JSON keys; type defaults to -1 and other fields to zero or null.
 */
package app.settings.model2

import app.json.JsonKey

data class ConfigEntry(
    @field:JsonKey("t") val type: Int = -1, @field:JsonKey("n") val label: String? = null, @field:JsonKey("a") val amount: Int = 0,
    @field:JsonKey("v") val version: Int = 0
)
