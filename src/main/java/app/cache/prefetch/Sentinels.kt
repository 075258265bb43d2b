/*
 * Marker interface whose nested holder keeps one shared holder and one implementing instance;
 * DEFAULT_SENTINEL reuses the shared PLAIN holder.
 */
package app.cache.prefetch

interface Sentinels {
    class SentinelHolder {
        class SentinelImpl : Sentinels
        companion object {
            val PLAIN: SentinelHolder = SentinelHolder()
            val IMPL: Sentinels = SentinelImpl()
        }
    }
    companion object {
        val DEFAULT_SENTINEL: SentinelHolder = SentinelHolder.PLAIN
    }
}
