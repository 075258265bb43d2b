package app.util

import app.data.cache.dao.model.Record
import app.core.text.codec.impl.TextDecoder
import java.util.concurrent.atomic.AtomicBoolean

object Strings {
    init {
        val bNotify = AtomicBoolean(true)
        val bReloadUI = AtomicBoolean(false)
        val constNOOP = TextDecoder.decode(byteArrayOf(), 6)
    }

    @JvmStatic
    fun emptyIfBlank(rcd: Record): String {
        val title = rcd.title
        if (title.isNullOrEmpty() ||
            title == TextDecoder.decode(byteArrayOf(), 205)
        ) {
            return ""
        }
        return title
    }
}
