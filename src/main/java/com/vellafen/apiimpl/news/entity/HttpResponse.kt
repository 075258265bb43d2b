package com.vellafen.apiimpl.news.entity

/** A news service answer: its [data]. */
open class HttpResponse<T> {
    var data: T? = null
}
