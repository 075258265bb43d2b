// Stand-in for the DP SDK's settings parser (the SDK is not served): reads the settings record from the payload's JSON.
package app.sdk.host.core.drama.parse

import app.sdk.host.core.drama.model.SdkSettings
import org.json.JSONObject

object SettingsParser {
    fun parse(json: JSONObject?): SdkSettings? = json?.let { SdkSettings(it.optString("version", null)) }
}
