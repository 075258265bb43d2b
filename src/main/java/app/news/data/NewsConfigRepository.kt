/*
 * Fetches an ad configuration string for a platform. It prefers the TT config and otherwise falls
 * back to the normal config, which it then stores as the TT config. Each service call runs on
 * Dispatchers.IO.
 */
package app.news.data

import app.ad.click.HotViewModel
import app.core.text.cipher.impl.TextCipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewsConfigRepository {
    /**
     * Deferred so HotViewModel.instance() runs only when the first config request is made.
     */
    private val serviceLazy = lazy { HotViewModel.instance() }
    private val getService: HotViewModel get() = serviceLazy.value

    // Uses the TT config if present; otherwise loads the normal config and stores it when it is not empty.
    suspend fun getTTConfig(platformName: String): String? {
        val configStr = withContext(Dispatchers.IO) {
            getService.tTAdConfig(platformName)
        }
        if (!configStr.isNullOrEmpty()) return configStr

        val normalStr = withContext(Dispatchers.IO) {
            getService.normalAdConfig(platformName)
        }
        // An empty or null normal config is returned as is and not saved.
        if (!normalStr.isNullOrEmpty()) {
            withContext(Dispatchers.IO) {
                getService.saveTTConfig(normalStr, platformName)
            }
        }
        return normalStr
    }

    companion object {
        /**
         * Runs once when the class loads, and the result is discarded.
         */
        init {
            TextCipher.decrypt(byteArrayOf(), 182)
        }
    }
}
