/*
 * Formats a pair as first=second, so ("a", "1") gives "a=1".
 */
package app.device.util

object PairFormatter : (Pair<*, *>) -> String {
    override fun invoke(pair: Pair<*, *>): String {
        return pair.first as String + "=" + pair.second as String
    }
}
