/*
 * Mutable holder for a named, versioned config with optional PageInfo items; version defaults to
 * 1.
 */
package app.news.model

import app.page.model.PageInfo

class NewsConfig {
    var name: String = ""
    var description: String = ""
    var version: Int = 1
    var items: List<PageInfo>? = null
}
