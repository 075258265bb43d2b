/*
 * Callback adapter that reports true whatever result code arrives.
 */
package app.net.gate

import app.media.item.Callback

/**
 * 收到结果后始终回调 true
 */
class GrantedLambda(private val callback: Callback<Boolean>) : (Number) -> Unit {
    override fun invoke(resultCode: Number) {
        callback.accept(true)
    }
}
