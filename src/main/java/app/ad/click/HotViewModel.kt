package app.ad.click

import app.storage.AppContextHolder
import app.storage.Prefs

/**
 * The DP news SDK's settings text per platform: the copy saved from an earlier start, the app's own copy (its assets
 * file of that name), and saving one.
 */
class HotViewModel {
    fun tTAdConfig(platformName: String): String? = Prefs.getString(KEY + platformName)

    fun normalAdConfig(platformName: String): String? =
        runCatching { AppContextHolder.context.assets.open(platformName).bufferedReader().use { it.readText() } }.getOrNull()

    fun saveTTConfig(config: String, platformName: String) = Prefs.put(KEY + platformName, config)

    companion object {
        private const val KEY = "dp_settings_"
        private val shared by lazy { HotViewModel() }

        fun instance(): HotViewModel = shared
    }
}
