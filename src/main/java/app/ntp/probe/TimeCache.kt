package app.ntp.probe

import com.core.lib.base.storage.prefs.Prefs
import app.util.text.strings.codec.TextDecoder
import text.codec.StringDecoder

object TimeCache {
    init {
        StringDecoder.decode(byteArrayOf(), 179)
        TextDecoder.decode(byteArrayOf(), 35)
    }

    var cachedTime: Long = 0L
        get() {
            if (field == 0L) {
                field = Prefs.getLong(TextDecoder.decode(byteArrayOf(), 240), 0)
            }
            return field
        }
        @Synchronized
        set(value) {
            // Only the first value ever stored is kept
            if (field == 0L) {
                if (Prefs.getLong(StringDecoder.decode(byteArrayOf(), 76), 0) == 0L) {
                    Prefs.putLong(StringDecoder.decode(byteArrayOf(), 83), value)
                    field = value
                }
            }
        }
}
