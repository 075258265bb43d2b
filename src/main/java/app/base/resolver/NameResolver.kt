package app.base.resolver

import app.data.cache.dao.model.Record
import app.util.text.TextDecoder

object NameResolver {

    init {
        TextDecoder.decode(byteArrayOf(), 59)
    }

    // Falls back to the publisher when no language is set.
    @JvmStatic
    fun resolveName(record: Record): String {
        val language = record.language
        return if (language.isNullOrEmpty()) record.publisher.orEmpty() else language
    }
}
