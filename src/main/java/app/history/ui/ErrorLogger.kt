/*
 * Casts the received item to Throwable and logs an error made of a fixed prefix followed by the
 * throwable's message, which may be null.
 */
package app.history.ui

import app.base.lib.common.util.log.Logger as Logs
import io.reactivex.rxjava3.functions.Consumer
import oo00oooO.oOOO0OO0.ooOOooO0

object ErrorLogger : Consumer<Any> {

    override fun accept(throwable: Any) {
        val e = throwable as Throwable
        Logs.tag(ooOOooO0.ooooOoO0(byteArrayOf(), 1)).error(ooOOooO0.ooooOoO0(byteArrayOf(), 71) + e.message)
    }

}
