package app.appconfig.fetch

/** A reward kind's server settings: the count to give or reach, its wait and its limit. */
interface ConfigEntry {
    fun getCount(): Int

    fun getDuration(): Long

    fun getLimit(): Int
}
