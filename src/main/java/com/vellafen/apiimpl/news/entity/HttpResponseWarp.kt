package com.vellafen.apiimpl.news.entity

/** A news service answer whose [data] wraps the list in a further `data` field. */
class HttpResponseWarp<T> {
    var data: HttpResponse<T>? = null
}
