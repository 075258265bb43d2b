/*
 * Logs each ad load result under ConfigSource.TAG and a space. On one status, it passes a
 * KeyedValue to the flow's flowValue through oo00O00o.
 */
package app.ad.rotation

import app.ad.callback.Consumer
import app.media.item.KeyedValue
import app.ad.log.AdLogHolder
import app.ad.state.engine.FlowEngine
import app.ad.media.render.nativead.model.AdLoadResult

class StatusLogConsumer<T>(
    private val flow: ConfigSource,
    private val keyPath: String
) : Consumer<AdLoadResult> {

    override fun accept(result: AdLoadResult) {
        AdLogHolder.instance.log.logInfo(
            buildString {
                append(ConfigSource.TAG)
                append(' ')
                val bs = byteArrayOf()
                // Undo the chained XOR that hides the message text
                for (i in 25 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (23 xor bs[0].toInt()).toByte()
                append(String(bs, Charsets.UTF_8))
                append(result)
            }
        )

        // The match is by enum ordinal, so it depends on the status enum's declaration order;
        // every other status only logs.
        if (result.status.ordinal == 2) {
            // Both branches build the same KeyedValue with 0 and the same string. Only the Boolean
            // differs, and it carries whether FlowEngine.process accepted keyPath.
            flow.flowValue.oo00O00o(
                if (FlowEngine.getInstance().process(keyPath))
                    KeyedValue(0, oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 132), true)
                else
                    KeyedValue(0, oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 132), false)
            )
        }
    }
}
