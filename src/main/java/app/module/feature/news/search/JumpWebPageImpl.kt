package app.module.feature.news.search

import java.net.URLEncoder

/**
 * The web page a search for a hot word opens. The search page's address is a setting: the Java system property
 * `app.search.url` (the address the query is appended to); without it there is no page to open.
 */
object JumpWebPageImpl {
    const val SEARCH_URL_PROPERTY = "app.search.url"

    /** The search page for [query], or null when no search address is set. */
    @JvmStatic
    fun getUrlPrefix(query: String): String? {
        val prefix = System.getProperty(SEARCH_URL_PROPERTY)
        if (prefix.isNullOrEmpty()) return null
        return prefix + URLEncoder.encode(query, "UTF-8")
    }
}
