/*
 * Assembles a map of device attributes. It merges the collector's output, which the lazy holder
 * computes once, with a device id that is cached together with a timestamp and an app key derived
 * from the package name. collectDeviceInfo joins these three sources.
 */
package app.device.info

import app.base.di.holder.AppComponentHolder as BaseComponents
import app.base.lib.core.util.common.AppLog
import app.base.lib.core.util.common.AppStrings
import app.analytics.AppProxy
import app.device.sdk.navigation.storage.FileStore
import app.strings.codec.impl.decode.StringDecoder
import codec.text.TextDecoder
import base.core.util.delegates.LazyFactory
import java.util.HashMap
import java.util.Locale

object DeviceInfo {

    /**
     * Holds the device id and the time it was stored. getDeviceId refills it whenever get()
     * returns null or empty.
     */
    val cache = AppLog<String>(30000L)
    val deviceInfoLazy = LazyFactory.create(DeviceInfoCollector)

    fun getDeviceId(): String {
        var cachedId = cache.get()
        if (cachedId.isNullOrEmpty()) {
            // The id depends only on whether FileStore storage is available. It is then stored
            // with the current time so that later calls reuse it.
            cachedId = if (FileStore.storage.isAvailable()) {
                StringDecoder.decode(byteArrayOf(), 244)
            } else {
                TextDecoder.decode(byteArrayOf(), 124)
            }
            cache.value = cachedId
            cache.timestamp = System.currentTimeMillis()
        }
        return cachedId
    }

    fun getAppKey(debugMode: Boolean): String {
        // Any state other than true, including null, yields an empty key.
        if (AppProxy.enabledState.current() != true) {
            return ""
        }

        val pkg = if (!AppProxy.isInitialized) {
            ""
        } else {
            AppStrings.normalize(BaseComponents.baseAppComponent.getPackageName())
                .lowercase(Locale.getDefault())
        }

        // Debug mode skips the marker check. It returns the normalized, lowercased package name,
        // which is empty when AppProxy is not initialized.
        if (debugMode) {
            return pkg
        }

        // Decodes the marker in place: from the end, each byte is XORed with its predecessor,
        // then the first byte with a fixed key
        val allowedPart = byteArrayOf()
        for (index in 5 downTo 1) {
            allowedPart[index] = (allowedPart[index].toInt() xor allowedPart[index - 1].toInt()).toByte()
        }
        allowedPart[0] = (allowedPart[0].toInt() xor 0).toByte()

        // The package name must contain at least one of two decoded markers. If it contains
        // neither, the key is empty.
        if (!pkg.contains(String(allowedPart, Charsets.UTF_8))) {
            val alternatePart = byteArrayOf()
            for (index in 5 downTo 1) {
                alternatePart[index] = (alternatePart[index].toInt() xor alternatePart[index - 1].toInt()).toByte()
            }
            alternatePart[0] = (alternatePart[0].toInt() xor 217).toByte()
            if (!pkg.contains(String(alternatePart, Charsets.UTF_8))) {
                return ""
            }
        }

        return pkg
    }

    fun collectDeviceInfo(debugMode: Boolean): HashMap<String, String> {
        val result = HashMap<String, String>()
        try {
            result.putAll(deviceInfoLazy.value)
            result.put(TextDecoder.decode(byteArrayOf(), 27), getDeviceId())
            result.put(TextDecoder.decode(byteArrayOf(), 188), getAppKey(debugMode))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }
}
