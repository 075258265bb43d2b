package app.ntp.probe

import com.core.lib.base.storage.prefs.Prefs
import app.util.text.strings.codec.TextDecoder

object TimeCacheHolder {
    @JvmField
    var cachedTime: Long = Prefs.getLong(TextDecoder.decode(byteArrayOf(), 210), 0L)
}
