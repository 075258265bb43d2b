package com.vellafen.apiimpl.news.entity

/** A news category of the news service: its [name], channel key [c], and whether it is [available]. */
class NewsCate {
    var name: String = ""
    var c: String = ""
    var available: Boolean = false
}
