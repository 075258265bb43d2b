package app.water.loader

import app.base.common.core.data.store.TimestampStore
import app.sync.model.SyncSnapshot
import app.cache2.CacheEntryParser
import runtime.text.StringDecoder
import stream.core.base.source.DetailItem

class WaterLoader {

    fun load(): DetailItem<SyncSnapshot> {
        val path = StringDecoder.decode(byteArrayOf(), 62)
        return TimestampStore.instance.service()
            .get(path)
            .map(CacheEntryParser(path, SyncSnapshot::class.java))
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 144)
        }
    }
}
