package app.time.data

import app.codec.text.core.TextDecoder
import app.common.util.tools.storage.kv.TimestampStore
import app.cache2.CacheEntryParser
import app.sleep.model.SleepRecordState
import support.strings.StringDecoder

class TimeRepository {
    fun createSource() = StringDecoder.decode(byteArrayOf(), 137).let { key ->
        TimestampStore.getInstance().observe(key)
            .o0o0OOO0(CacheEntryParser(key, SleepRecordState::class.java))
    }

    companion object {
        private val LABEL = TextDecoder.decode(byteArrayOf(), 86)
    }
}
