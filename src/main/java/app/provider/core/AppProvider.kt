package app.provider.core

import app.analytics.AppProxy

object AppProvider {
    private val sdkInfo = lazy { AppProxy.appVersion }

    /** The version the app reports with its device info. */
    fun getSdkInfo(): Lazy<String> = sdkInfo
}
