/*
 * Wraps an AdSlot in a lazily built AdSlotBinder and returns a Long stream. The stream is built
 * from the arguments 0, 1 and unit, then has count and the binder's bind() result applied in turn.
 */
package app.countdown.impl

import java.util.concurrent.TimeUnit
import app.base.stream.AdSlotBinder
import lib.lifecycle.AdSlot
import o00o0OOO.oOoOo0.oOoOo0.ooO00oO.o0o00OOo

class RxTimerSource(val source: AdSlot) {
    val tickMapper by lazy {
        AdSlotBinder(
            source
        )
    }

    fun countdown(unit: TimeUnit, count: Long): o0o00OOo<Long> {
        return o0o00OOo.oo0Oooo(0L, 1L, unit).oo00oooO(count).oOOO0o0o(tickMapper.bind())
    }
}
