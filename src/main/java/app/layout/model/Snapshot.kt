/*
 * Records width, height and depth together with a creation time and a level limit, and compares
 * snapshots by all five values. Both defaults are computed again at each construction: createdAt
 * is the current time in milliseconds, and level is read from the answer-type provider at that
 * moment.
 */
package app.layout.model

import app.appconfig.fetch.GoldTaskManager
import app.core.build.text.BuilderDecoder
import app.core.decode.text.impl.TextDecoder
import com.mc.cpyr.running.common.bank.GoldType
import common.text.StringDecoder
import java.util.Date

class Snapshot(
    val createdAt: Long = Date().time,
    // Falls back to 30 when no provider is registered for the answer gold type
    val level: Int = GoldTaskManager.getProvider(GoldType.ANSWER)?.getLimit() ?: 30,
    var width: Int = 0,
    var height: Int = 0,
    var depth: Int = 0
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Snapshot) return false

        // Because createdAt is part of equality, two snapshots with the same sizes match only if
        // they were made in the same millisecond or were given the same explicit createdAt.
        return depth == other.depth
                && width == other.width
                && height == other.height
                && createdAt == other.createdAt
                && level == other.level
    }

    override fun hashCode(): Int {
        // Long.hashCode folds the upper and lower 32 bits of the time into one Int.
        var result = createdAt.hashCode()
        result = 31 * result + level
        result = 31 * result + width
        result = 31 * result + height
        result = 31 * result + depth
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 33)).append(createdAt)
            .append(TextDecoder.decode(byteArrayOf(), 96)).append(level)
            .append(StringDecoder.decode(byteArrayOf(), 162))
            .append(width)
            .append(TextDecoder.decode(byteArrayOf(), 39)).append(height)
            .append(TextDecoder.decode(byteArrayOf(), 117))
            .append(depth)
        return BuilderDecoder.completeString(byteArrayOf(-47), 248, builder)
    }
}
