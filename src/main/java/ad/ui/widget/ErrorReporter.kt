package ad.ui.widget

import app.events.dispatch.ConfigKeys
import io.reactivex.rxjava3.functions.Consumer

object ErrorReporter : Consumer<Throwable> {
    override fun accept(level: Throwable) {
        val keys = ConfigKeys.instance
        val errorEntry = keys.primaryKeyEntry
        // undo the chained XOR from the end, then the key on the first byte
        val bytes = ByteArray(25)
        for (i in 24 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (46 xor bytes[0].toInt()).toByte()
        errorEntry.logError(String(bytes, Charsets.UTF_8))
        val exceptionEntry = keys.primaryKeyEntry
        val causeBytes = ByteArray(15)
        for (i in 14 downTo 1) {
            causeBytes[i] = (causeBytes[i].toInt() xor causeBytes[i - 1].toInt()).toByte()
        }
        causeBytes[0] = (235 xor causeBytes[0].toInt()).toByte()
        exceptionEntry.logException(level, String(causeBytes, Charsets.UTF_8))
    }
}
