package com.vellafen.apiimpl.news.entity

/** One news article of the news service: title, source ([from]), time, images and link. */
class News {
    var title: String? = null
    var from: String? = null
    var timestamp: String? = null
    var imageUrls: List<String>? = null
    var url: String? = null
}
