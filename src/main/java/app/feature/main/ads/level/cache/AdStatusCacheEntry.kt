/*
 * Cache record of four nullable Int values compared by value. Two entries are equal only when all
 * four fields match, and a null field matches only another null.
 */
package app.feature.main.ads.level.cache

import app.common.builder.codec.BuilderStringDecoder
import app.common.text.codec.core.StringDecoder
import app.cache2.CacheEntry
import lib.text.TextDecoder

class AdStatusCacheEntry(

    var first: Int? = null,

    var second: Int? = null,

    var third: Int? = null,

    var fourth: Int? = null


): CacheEntry() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AdStatusCacheEntry) return false

        if (first != other.first) return false
        if (second != other.second) return false
        if (third != other.third) return false
        if (fourth != other.fourth) return false

        return true
    }

    /**
     * Folds the fields with multiplier 31, a null field counting as 0, so it stays consistent with
     * equals. For example, first=1 with the other fields null gives 1, 31, 961, then 29791.
     */
    override fun hashCode(): Int {
        var result = first?.hashCode() ?: 0
        result = 31 * result + (second?.hashCode() ?: 0)
        result = 31 * result + (third?.hashCode() ?: 0)
        result = 31 * result + (fourth?.hashCode() ?: 0)
        return result
    }

    /**
     * Interleaves decoded labels with the four fields in declaration order, and a null field
     * appends the text null. The returned string comes from BuilderStringDecoder.build, not from
     * builder.toString().
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 52))
            .append(first)
            .append(TextDecoder.decode(byteArrayOf(), 211))
            .append(second)
            .append(StringDecoder.decode(byteArrayOf(), 1))
            .append(third)
            .append(TextDecoder.decode(byteArrayOf(), 102))
            .append(fourth)
        return BuilderStringDecoder.build(byteArrayOf(), 18, builder)
    }

}
