/*
 * Turns an appCfg response into its OnlineConfig. A 200 code starts background handling and yields
 * the data, and any other code becomes an ApiResponseException.
 */
package app.config.online

import O0000O.oOoOo0.oO00O0o0
import app.strings.decoder.StringDecoder
import com.tz.gg.appproxy.config.ApiResponseException
import kotlin.jvm.internal.Ref

class ResponseMapper<T, R>(val ref: Ref.ObjectRef<Any?>) :
    o00o0OOO.oOoOo0.oOoOo0.oOOoo0Oo.o0o0OOO0<HotViewModel<OnlineConfig>, OnlineConfig> {
    override fun apply(res: HotViewModel<OnlineConfig>): OnlineConfig {
        // Only exactly 200 counts as success. The background job's handle is stored in the shared
        // ref.
        if (res.code == 200) {
            // handle the successful response in the background and keep its handle
            ref.element = o00o0OOO.oOoOo0.oOoOo0.oo0O00oo.oOoOo0.o0oOo000(
                oO00O0o0.o0o0OOO0, null, null, ConfigResponseLambda(res, null), 3, null
            )
            return res.data!!
        }
        // decode the message prefix in place
        val bs = byteArrayOf()
        for (index in 23 downTo 1) {
            bs[index] = (bs[index].toInt() xor bs[index - 1].toInt()).toByte()
        }
        bs[0] = (68 xor bs[0].toInt()).toByte()
        val str = String(bs, oOOO0OO0.oO0000O.oOoOo0.oOoOo0)
        // The exception carries the code and message, and a null msg is passed as empty; for
        // example, code 500 with msg null gives 500 and "".
        throw ApiResponseException(
            str + ' ' + res.code + StringDecoder.decode(byteArrayOf(), 17) + res.msg,
            res.code,
            res.msg ?: ""
        )
    }
}
