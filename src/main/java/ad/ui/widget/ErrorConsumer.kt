/*
 * Handles a failed page load for a TabbedPageFragment. It casts the error to Throwable, logs it
 * through AppLog, then calls the fragment's onError, which hides its loading view. Finally it
 * fires the fragment's retryAction.
 */
package ad.ui.widget

import ad.base.app.ui.util.log.AppLog
import io.reactivex.rxjava3.functions.Consumer

internal class ErrorConsumer<T>(
    private val owner: TabbedPageFragment
) : Consumer<Any?> {

    override fun accept(t: Any?) {
        // The cast throws for any value that is not a Throwable.
        val e = t as Throwable
        // Decodes the embedded log message.
        val bs = byteArrayOf()
        var i1 = 24
        while (i1 >= 1) {
            val i = i1 - 1
            bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
            i1 = i
        }
        bs[0] = (47 xor bs[0].toInt()).toByte()
        AppLog.error(e, String(bs, Charsets.UTF_8))
        owner.onError(true, e)
        owner.retryAction.onEvent()
    }
}
