/*
 * Emits one Long, the gap between two back-to-back clock reads, after logging it, and passes
 * nothing further on once the emitter reports isDisposed.
 */
package ad.ui.widget

import ad.util.text.StringDecoder
import o00o0OOO.oOoOo0.oOoOo0.ooO00oO.oo0OO000
import o00o0OOO.oOoOo0.oOoOo0.ooO00oO.ooOOooO0

object ElapsedTimeEmitter : oo0OO000<Long> {
    override fun oOoOo0(emitter: ooOOooO0<Long>) {
        val start: Long = System.currentTimeMillis()
        val result: Long = System.currentTimeMillis() - start

        Defaults.logger.debug(StringDecoder.decode(byteArrayOf(), 31) + result)

        if (emitter.isDisposed) return
        emitter.ooO00oO(result)
        emitter.oOoOo0()
    }
}
