/*
 * Holds two ints compared by value: instances are equal when both fields match, and the hash
 * combines them in order.
 */
package app.cache.prefetch

import app.strings.builder.decode.BuilderStringDecoder
import app.strings.plain.decode.core.StringDecoder

class IntPair(val first: Int, val second: Int) {
    override fun equals(other: Any?): Boolean = this === other || (other is IntPair && first == other.first && second == other.second)
    /**
     * For example, IntPair(1, 2) hashes to 31 * 1 + 2 = 33.
     */
    override fun hashCode(): Int = 31 * first + second
    override fun toString(): String = BuilderStringDecoder.appendAndBuild(
        byteArrayOf(64),
        105,
        StringBuilder().append(StringDecoder.decode(byteArrayOf(), 192)).append(first)
            .append(StringDecoder.decode(byteArrayOf(), 78)).append(second)
    )
}
