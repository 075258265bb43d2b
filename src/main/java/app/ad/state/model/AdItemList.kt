/*
 * Looks up AdKey entries in a fixed list by one of their three strings; equality follows the
 * list's contents and order.
 */
package app.ad.state.model

import app.common.strings.codec.impl.StringCipher
import support.text.StringDecoder

class AdItemList(val items: List<AdKey>) {
    /**
     * t picks the field: 1 matches type, 2 label, and any other value such as 0 or 3 name; the
     * first match in list order is returned, or null if none matches.
     */
    fun findItem(st: String, t: Int): AdKey? {
        for (item in items) {
            val condition = when (t) {
                1 -> item.type == st
                2 -> item.label == st
                else -> item.name == st
            }
            if (condition) {
                return item
            }
        }
        return null
    }

    /**
     * A null key gives false, since null never equals the fixed string.
     */
    fun hasType(showKey: AdKey?): Boolean {
        return showKey?.type == StringDecoder.decode(byteArrayOf(), 43)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdItemList) return false
        if (items != other.items) return false
        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        return StringCipher.decode(byteArrayOf(), 120) + items + ")"
    }
}
