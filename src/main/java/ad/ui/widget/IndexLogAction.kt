/*
 * Logs one line made of a decoded byte string, a second decoded string, the given integer (printed
 * as null when absent) and a closing bracket.
 */
package ad.ui.widget

import app.events.dispatch.ConfigKeys
import app.util.text.codec.StringDecoder

object IndexLogAction : (Int?) -> Unit {
    override fun invoke(integer: Int?) {
        val logger = ConfigKeys.instance.primaryKeyEntry
        val builder = StringBuilder()
        // Undo the XOR chain over the encoded bytes.
        val bs = ByteArray(19)
        // Walks downward so that each byte is XORed with its predecessor before that predecessor
        // is itself changed.
        var i1 = 18
        while (i1 >= 1) {
            val i = i1 - 1
            bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
            i1 = i
        }
        bs[0] = (159 xor bs[0].toInt()).toByte()
        logger.log(
            builder.append(String(bs, Charsets.UTF_8))
                .append(StringDecoder.decode(byteArrayOf(), 93))
                .append(integer).append(']').toString()
        )
    }
}
