/*
 * Builds a chain from the given view, hands a 500 ms window to oO00O0o, and subscribes with a
 * consumer plus two fixed handlers from oO0o0oO0.
 */
package app.net.gate

import android.view.View

import java.util.concurrent.TimeUnit

import o00o0OOO.oOoOo0.oOoOo0.oOOoo0Oo.oO0o0oO0_2

object ClickDebouncer {
    /**
     * 监听 View 点击，经 500 毫秒限流后回调 listener
     */
    fun debounceClicks(view: View, listener: (View) -> Unit) {
        oO0o0oO0.o00o0OOO.oOoOo0.oOoOo0.oOoOo0(view)
            .oO00O0o(500L, TimeUnit.MILLISECONDS)
            .oo0OO000(
                oO0o0oO0_2<Unit> { listener(view) },
                o00o0OOO.oOoOo0.oOoOo0.oO0o0oO0.ooO00oO.oOoOo0.oO0o0oO0_4,
                o00o0OOO.oOoOo0.oOoOo0.oO0o0oO0.ooO00oO.oOoOo0.oOOO0o0o
            )
    }
}
