// Stand-in for the DP SDK's holder of the settings it runs with (the SDK is not served): no settings were injected.
package app.sdk.host.core.drama.state

import app.sdk.host.core.drama.model.SdkSettings

object SettingsHolder {
    val current: SdkSettings = SdkSettings(null)
}
