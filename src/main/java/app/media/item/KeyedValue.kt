/*
 * Generic mutable holder pairing an integer kind with an optional label and value, exposed as
 * plain JVM fields.
 */
package app.media.item

import core.strings.TextDecoder

data class KeyedValue<T>(
    @JvmField var kind: Int,
    @JvmField var label: String? = null,
    @JvmField var value: T? = null,
) {
    companion object {}

    /**
     * A kind of zero counts as none, whatever the label or value.
     */
    val isNone get() = kind == 0

    override fun toString(): String {
        return TextDecoder.decode(byteArrayOf(), 49) + kind +
            TextDecoder.decode(byteArrayOf(), 93) + label +
            TextDecoder.decode(byteArrayOf(), 114) + value + ")"
    }
}
