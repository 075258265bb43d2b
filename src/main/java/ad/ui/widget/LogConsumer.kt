package ad.ui.widget

import app.events.dispatch.ConfigKeys
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * Logs a fixed message for each received [Disposable].
 */
object LogConsumer : Consumer<Disposable> {

    override fun accept(disposable: Disposable) {
        val logger = ConfigKeys.instance.primaryKeyEntry
        // Undo the XOR chain over the encoded bytes.
        val bs = ByteArray(27)
        var i1 = 26
        while (i1 >= 1) {
            val i = i1 - 1
            bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
            i1 = i
        }
        bs[0] = (244 xor bs[0].toInt()).toByte()
        logger.log(String(bs, Charsets.UTF_8))
    }
}
