/*
 * Loads a cached entry whose key is an encoded URL string and parses it into a TimeSlotGroup
 * through a response parser built from the same key.
 */
package app.sleep.ad.status

import app.cache2.CacheEntryParser as ResponseParser
import app.cache2.CacheManager
import app.cache2.parse
import com.app.main.feature.schedule.model.TimeSlotGroup
import com.secure.text.codec.core.StringCodec

class AdStatusRepository {


    fun observeAdStatus() = StringCodec.decode(byteArrayOf(), 109).let { jsonUrl ->
        CacheManager.load(jsonUrl)
            .parse<TimeSlotGroup, Any?>(ResponseParser(jsonUrl, TimeSlotGroup::class.java))
    }

}
