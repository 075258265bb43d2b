/*
 * Supplies Gson with a serialized name for each field, taken from its ConfigHolder key. Keys are
 * resolved in a fixed order: first one group of built-in keys, then OnlineConfigKeys.lookup, then
 * three more built-in groups. The first non-null result is returned. Each built-in name is rebuilt
 * at call time by unchain from an encoded byte array.
 */
package app.settings.model

import app.analytics.StringDecoder
import app.config.online.OnlineConfigKeys
import codec.strings.StringCipher
import com.google.gson.FieldNamingStrategy
import java.lang.reflect.Field

/**
 * Maps the key of a [ConfigHolder] annotation to a JSON name; fields without a mapped key keep their declared name.
 */
class AnnotationFieldNamingStrategy : FieldNamingStrategy {

    override fun translateName(f: Field): String {
        for (annotation in f.declaredAnnotations) {
            if (annotation is ConfigHolder) {
                val key = annotation.value
                // The hash code only picks a candidate branch, and the equality check must still
                // pass. A different key with the same hash therefore gives null and moves on to
                // the next stage.
                val name = when (key.hashCode()) {
                    97 ->
                        if (key == StringDecoder.decode(byteArrayOf(), 225)) unchain(byteArrayOf(), 12, 161) else null

                    98 ->
                        if (key == StringDecoder.decode(byteArrayOf(), 237)) unchain(byteArrayOf(), 10, 250) else null

                    99 ->
                        if (key == StringDecoder.decode(byteArrayOf(), 66)) unchain(byteArrayOf(), 9, 190) else null

                    100 ->
                        if (key == StringCipher.decode(byteArrayOf(-34), 186)) unchain(byteArrayOf(), 10, 149) else null

                    else -> null
                }
                    ?: OnlineConfigKeys.lookup(key)
                    ?: when (key.hashCode()) {
                        3459 ->
                            if (key == StringDecoder.decode(byteArrayOf(), 100)) unchain(byteArrayOf(), 8, 241) else null

                        3490 ->
                            if (key == StringDecoder.decode(byteArrayOf(), 249)) unchain(byteArrayOf(), 13, 117) else null

                        3521 ->
                            if (key == StringCipher.decode(byteArrayOf(13, 60), 125)) unchain(byteArrayOf(), 8, 64) else null

                        else -> null
                    }
                    ?: when (key.hashCode()) {
                        3552 ->
                            if (key == StringDecoder.decode(byteArrayOf(), 114)) unchain(byteArrayOf(), 10, 167) else null

                        3583 ->
                            if (key == StringDecoder.decode(byteArrayOf(), 135)) unchain(byteArrayOf(), 6, 31) else null

                        else -> null
                    }
                    ?: when (key.hashCode()) {
                        3614 ->
                            if (key == StringCipher.decode(byteArrayOf(), 135)) unchain(byteArrayOf(), 7, 36) else null

                        3645 ->
                            if (key == StringDecoder.decode(byteArrayOf(), 70)) unchain(byteArrayOf(), 8, 50) else null

                        else -> null
                    }
                // A ConfigHolder key that resolves to nothing does not end the search. Later
                // annotations on the same field are still checked before the method falls back to
                // the declared name.
                if (name != null) {
                    return name
                }
            }
        }
        return f.name
    }

    // Reverses the chained XOR: each byte from the last index down is XORed with its predecessor, the first with the key.
    private fun unchain(bytes: ByteArray, last: Int, key: Int): String {
        // The loop walks downward so that each byte is XORed with its predecessor while that
        // predecessor is still encoded. For example, [5, 7, 2] with last 2 and key 1 becomes [4,
        // 2, 5]: byte 2 gives 2^7=5, byte 1 gives 7^5=2, and byte 0 gives 1^5=4. The caller's
        // array is changed in place.
        var i = last
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        bytes[0] = (key xor bytes[0].toInt()).toByte()
        return String(bytes, Charsets.UTF_8)
    }

}
