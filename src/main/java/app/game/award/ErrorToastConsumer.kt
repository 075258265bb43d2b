/*
 * Logs a failure's message under the AwardViewModel tag and changes no view model state.
 */
package app.game.award

import app.analytics.StringDecoder
import o00o0OOO.oOoOo0.oOoOo0.oOOoo0Oo.oO0o0oO0_2

class ErrorToastConsumer<T>(
    private val viewModel: AwardViewModel // 外部持有 ViewModel
) : oO0o0oO0_2<T & Any> {
    override fun accept(t: T & Any) {
        val throwable = t as Throwable
        AwardViewModel.getLogger(viewModel).error(StringDecoder.decode(byteArrayOf(), 71) + throwable.message)
    }
}
