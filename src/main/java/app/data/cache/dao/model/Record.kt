/*
 * Holds one entry as a data class with all-nullable fields, where id, language and isbn get
 * defaults when omitted.
 */
package app.data.cache.dao.model

import app.util.text.codec.TextDecoder

data class Record(
    val id: Long? = 0L,
    val title: String?,
    val author: String?,
    val year: Int?,
    val pages: Int?,
    val genre: String?,
    var publisher: String?,
    var language: String? = TextDecoder.decode(byteArrayOf(), 85),
    val rating: Int?,
    val isbn: String? = ""
)
