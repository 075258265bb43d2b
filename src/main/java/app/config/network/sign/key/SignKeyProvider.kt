package app.config.network.sign.key

import app.analytics.AppProxy

/** The key request signatures are salted with: the app key the app component hands out. */
object SignKeyProvider {
    @JvmStatic
    fun signKey(): String = AppProxy.instance.appKey
}
