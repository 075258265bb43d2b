/*
 * Reads and writes a SleepRecordState in CacheManager under a single decoded key.
 */
package app.time.data

import app.codec.text.core.TextDecoder
import app.cache2.CacheManager
import app.cache2.parse
import app.cache2.CacheEntryParser
import app.sleep.model.SleepRecordState
import support.strings.StringDecoder

class TimeRepository {
    /**
     * Loads the cached entry for that key and parses it into a SleepRecordState through
     * CacheEntryParser.
     */
    fun createSource() = StringDecoder.decode(byteArrayOf(), 137).let { key ->
        CacheManager.load(key)
            .parse<SleepRecordState, Any?>(CacheEntryParser(key, SleepRecordState::class.java))
    }

    /** Saves [state] under the same key [createSource] reads. */
    fun save(state: SleepRecordState) = CacheManager.putJson(StringDecoder.decode(byteArrayOf(), 137), state)

    companion object {
        private val LABEL = TextDecoder.decode(byteArrayOf(), 86)
    }
}
