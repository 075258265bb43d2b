package ad.ui.widget

import app.analytics.AnalyticsDispatcher
import app.events.dispatch.ConfigKeys

class StringStoreHandler(tag: String) : AdListeners.AdViewCallback {
    override fun onStart() = Unit

    override fun saveString(level: String) {
        val logger = ConfigKeys.loadPrimaryEntry()
        // undo the chained XOR from the end, then the key on the first byte
        val bytes = ByteArray(16)
        for (i in 15 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 191).toByte()
        logger.logInfo(String(bytes, Charsets.UTF_8))
        val analyticsBytes = ByteArray(16)
        for (i in 15 downTo 1) {
            analyticsBytes[i] = (analyticsBytes[i].toInt() xor analyticsBytes[i - 1].toInt()).toByte()
        }
        analyticsBytes[0] = (analyticsBytes[0].toInt() xor 191).toByte()
        AnalyticsDispatcher.logInfo(String(analyticsBytes, Charsets.UTF_8))
    }

    override fun onError(level: Any?) {
        val bytes = ByteArray(13)
        for (i in 12 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 89).toByte()
        AnalyticsDispatcher.dispatchEvent(String(bytes, Charsets.UTF_8), level.convertToStringKeyMap())
    }

    override fun resetState() {
        val logger = ConfigKeys.loadPrimaryEntry()
        val bytes = ByteArray(15)
        for (i in 14 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 38).toByte()
        logger.logInfo(String(bytes, Charsets.UTF_8))
        val analyticsBytes = ByteArray(15)
        for (i in 14 downTo 1) {
            analyticsBytes[i] = (analyticsBytes[i].toInt() xor analyticsBytes[i - 1].toInt()).toByte()
        }
        analyticsBytes[0] = (analyticsBytes[0].toInt() xor 38).toByte()
        AnalyticsDispatcher.logInfo(String(analyticsBytes, Charsets.UTF_8))
    }

    override fun onEvent(level: Any?) {
        val bytes = ByteArray(12)
        for (i in 11 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 112).toByte()
        AnalyticsDispatcher.dispatchEvent(String(bytes, Charsets.UTF_8), level.convertToStringKeyMap())
    }

    override fun onStop() = Unit

    override fun saveKey(key: String) = Unit

    override fun onDestroy() = Unit
}
