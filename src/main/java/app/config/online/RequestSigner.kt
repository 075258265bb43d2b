/*
 * Builds a signed request payload from key/value pairs and encodes it as Base64url. sign sorts the
 * pairs by key and joins them through joinParams, dropping pairs with empty values and one
 * excluded key. It then appends a decoded separator and the app key to that string and takes its
 * MD5 hex as the signature. The signature is added as a new pair, and all pairs, empty values
 * included, are joined again and encoded. buildDeviceParams supplies app and device identifiers
 * plus the current time as such pairs.
 */
package app.config.online

import android.provider.Settings
import app.base.di.holder.AppComponentHolder
import app.base.lib.common.util.log.Logger.Tagged as LogWriter
import app.base.lib.common.util.log.Logger
import app.analytics.AppProxy
import app.util.text.codec.decode.StringDecoder
import okio.ByteString.Companion.encodeUtf8
import shield.strings.StringCipher

fun logger(): LogWriter = Logger.create(StringDecoder.decode(byteArrayOf(), 160))

/**
 * Mutates params by sorting it in place and appending the signature pair, so callers must pass a
 * list they own and not expect its original contents afterwards.
 */
fun sign(params: MutableList<Pair<String, String>>): String {
    // null entries sort last
    params.sortWith(Comparator<Pair<String, String>?> { a, b ->
        when {
            a == null && b == null -> 0
            a == null -> 1
            b == null -> -1
            else -> a.first.compareTo(b.first)
        }
    })

    // Only this join drops empty values and the excluded key; the payload built below keeps every
    // pair.
    val joined = joinParams(params, true)
    val plain = joined +
        StringDecoder.decode(byteArrayOf(), 115) +
        AppProxy.instance.appKey

    logger().log(StringCipher.decrypt(byteArrayOf(), 195) + joined)

    val signature = plain.encodeUtf8().md5().hex()
    // The signature pair is added after signing, so the signature never covers itself.
    params.add(StringDecoder.decode(byteArrayOf(), 11) to signature)

    val payload = joinParams(params, false)
    logger().log(StringDecoder.decode(byteArrayOf(), 255) + payload)

    return payload.encodeUtf8().base64Url()
}

fun joinParams(
    params: List<Pair<String, String>>,
    includeEmptyValues: Boolean
): String {
    return params
        .run {
            if (includeEmptyValues) {
                filter { pair ->
                    if (pair.second.isNullOrEmpty()) {
                        false
                    } else {
                        // key that is left out of the signed string
                        val bytes = ByteArray(7)
                        // The excluded key is built in place by XOR-ing each byte with the byte
                        // before it, working from the end, and then flipping byte 0.
                        for (index in 6 downTo 1) {
                            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 225).toByte()
                        pair.first != String(bytes, Charsets.UTF_8)
                    }
                }
            } else {
                this
            }
        }
        .joinToString(StringCipher.decrypt(byteArrayOf(), 199)) { pair -> pair.first + "=" + pair.second }
}

fun buildDeviceParams(): List<Pair<String, String>> = listOf(
    StringDecoder.decode(byteArrayOf(), 101) to AppProxy.instance.appId,
    StringCipher.decrypt(byteArrayOf(), 222) to AppProxy.instance.projectId,
    StringDecoder.decode(byteArrayOf(), 171) to StringDecoder.decode(byteArrayOf(), 6),
    StringDecoder.decode(byteArrayOf(), 151) to System.currentTimeMillis().toString(),
    StringDecoder.decode(byteArrayOf(), 182) to AppProxy.instance.channel,
    StringDecoder.decode(byteArrayOf(), 121) to AppProxy.instance.deviceId,
    StringDecoder.decode(byteArrayOf(), 98) to AppProxy.instance.oaid,
    StringDecoder.decode(byteArrayOf(), 159) to AppProxy.instance.lsn,
    StringDecoder.decode(byteArrayOf(), 252) to
        Settings.Secure.getString(
            AppComponentHolder.baseAppComponent.context().contentResolver,
            StringDecoder.decode(byteArrayOf(), 246)
        )
)
