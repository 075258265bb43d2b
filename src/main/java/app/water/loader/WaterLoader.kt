package app.water.loader

import app.cache2.CacheManager
import app.cache2.parse
import app.sync.model.SyncSnapshot
import app.cache2.CacheEntryParser
import runtime.text.StringDecoder
import io.reactivex.rxjava3.core.Single as DetailItem

class WaterLoader {

    fun load(): DetailItem<SyncSnapshot> {
        val path = StringDecoder.decode(byteArrayOf(), 62)
        return CacheManager
            .load(path)
            .parse<SyncSnapshot, Any?>(CacheEntryParser(path, SyncSnapshot::class.java))
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 144)
        }
    }
}
