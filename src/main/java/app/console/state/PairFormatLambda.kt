/*
 * Turns an ad slot into its key and value joined by a colon, with three shared instances differing
 * only by flag.
 */
package app.console.state

import app.settings.model.SlotConfig

/** Formats a SlotConfig.AdSlot as "key:value" */
internal class PairFormatLambda(private val flag: Int) : Function1<SlotConfig.AdSlot, Any?> {
    override fun invoke(p1: SlotConfig.AdSlot): Any? {
        when (flag) {
            0 -> return p1.getKey() + ":" + p1.getValue()
            1 -> return p1.getKey() + ":" + p1.getValue()
            2 -> return p1.getKey() + ":" + p1.getValue()
        }
        // Flags 0, 1 and 2 all format the same way; any other flag throws.
        throw NullPointerException()
    }

    companion object {
        @JvmField
        val INSTANCE = PairFormatLambda(0)
        @JvmField
        val INSTANCE2 = PairFormatLambda(1)
        @JvmField
        val INSTANCE3 = PairFormatLambda(2)
    }
}
