package app.page.config

/** Settings of the news pages: how long cached news stays fresh (10 minutes). */
class NewsConfig private constructor() {
    val cacheInterval: Long = 10 * 60 * 1000L

    companion object {
        private val shared by lazy { NewsConfig() }

        fun getInstance(): NewsConfig = shared
    }
}
