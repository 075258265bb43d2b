package app.ads.core.feature.limit

/** The ad a throttled request is for, named by its [key]. */
class AdTarget(val key: String) {
    override fun toString(): String = key
}
