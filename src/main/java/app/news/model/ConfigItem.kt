/*
 * Pairs a key with two optional AdViewCreator values and a mutable LoadListener parent. Equality
 * and hashing use only key, first and second.
 */
package app.news.model

import app.ad.binder.AdViewCreator
import app.core.text.cipher.impl.TextCipher
import runtime.strings.StringDecoder
import ui.host.LoadListener

class ConfigItem(
    val key: String,
    val first: AdViewCreator?,
    val second: AdViewCreator?,
) {
    /**
     * Excluded from equals and hashCode, so items that differ only in parent compare equal.
     */
    @JvmField var parent: LoadListener? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigItem) return false

        if (key != other.key) return false
        if (first != other.first) return false
        if (second != other.second) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // A null part contributes 0, and multiplying by 31 makes the hash depend on field order.
        result = 31 * result + (first?.hashCode() ?: 0)
        result = 31 * result + (second?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Joins decoded segments with key, first and second, then closes with ")".
        return StringDecoder.decode(byteArrayOf(), 22) + key +
            StringDecoder.decode(byteArrayOf(), 60) + first +
            TextCipher.decrypt(byteArrayOf(), 83) + second + ")"
    }
}
