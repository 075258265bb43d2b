/*
 * At app start-up, registers the foreground tracker for activity lifecycle callbacks, then
 * installs a new AdProvider as the AdLoader's value.
 */
package com.vellafen.apiimpl.ad

import app.storage.AppContextHolder
import app.ads.loader.AdLoader
import app.ad.AdProvider
import app.ad.ForegroundTracker
import app.init5.AppInitializer

class AdInitializer : AppInitializer() {

    override fun init() {
        AppContextHolder.application
            .registerActivityLifecycleCallbacks(ForegroundTracker.instance)
        AdLoader.getInstance().value = AdProvider()
    }

}
