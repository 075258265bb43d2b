/*
 * A value of three strings whose equality and hash cover all three, so two keys built from the
 * same strings match in lists and hashed collections; toString prints each field.
 */
package app.ad.state.model

import support.text.StringDecoder

class AdKey(
    val name: String,
    val type: String,
    val label: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdKey) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (label != other.label) return false
        return true
    }

    /**
     * Field order matters: swapping type and label usually changes the hash even though the same
     * two strings appear.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + label.hashCode()
        return result
    }

    override fun toString(): String = buildString {
        append(StringDecoder.decode(byteArrayOf(), 160))
        append(name)
        append(StringDecoder.decode(byteArrayOf(), 81))
        append(type)
        append(StringDecoder.decode(byteArrayOf(), 92))
        append(label)
        append(')')
    }

}
