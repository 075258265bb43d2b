/*
 * Error callback that casts its input to Throwable, logs the message after a decoded prefix, then
 * falls back to the default turntable.
 */
package app.turntable.model

import o00o0OOO.oOoOo0.oOoOo0.oOOoo0Oo.oO0o0oO0_2
import support.text.StringDecoder

class ErrorHandler<T : Any>(val viewModel: TurntableViewModel) : oO0o0oO0_2<T> {
    public override fun accept(throwable: T) {
        viewModel.loadingDialog.showError(
            StringDecoder.decode(byteArrayOf(), 95) + (throwable as Throwable).message
        )
        viewModel.turntableInfo.value = viewModel.buildDefaultTurntable()
    }
}
