/*
 * Casts each received item to PutResult, throwing ClassCastException on any other type, then logs
 * a fixed info message under a fixed tag.
 */
package app.history.ui

import app.base.lib.common.util.log.Logger as Logs
import base.cache.PutResult as Action
import io.reactivex.rxjava3.functions.Consumer
import oo00oooO.oOOO0OO0.ooOOooO0
import strings.text.TextDecoder

object ActionConsumer : Consumer<Any> {

    override fun accept(action: Any) {
        action as Action
        Logs.tag(ooOOooO0.ooooOoO0(byteArrayOf(), 1)).info(TextDecoder.decode(byteArrayOf(), 220))
    }

}
