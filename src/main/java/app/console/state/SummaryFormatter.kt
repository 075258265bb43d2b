/*
 * Formats an ad slot as key:value plus its close flag, adding the joined paths only when paths is
 * non-empty and closing with ']' otherwise. A shared instance is kept in the companion.
 */
package app.console.state

import app.settings.model.SlotConfig
import app.support.strings.StringDecoder
import codec.strings.StringCipher

class SummaryFormatter : Function1<SlotConfig.AdSlot, String> {
    override fun invoke(p1: SlotConfig.AdSlot): String = if (!p1.getPaths().isNullOrEmpty()) {
        "${p1.getKey()}:${p1.getValue()}${StringDecoder.decode(byteArrayOf(), 91)}${p1.getCloseFlag()}${StringCipher.decode(
            byteArrayOf(), 159
        )}${p1.getPaths()!!.joinToString(StringDecoder.decode(byteArrayOf(), 3), transform = AccountInfo.transform)})"
    } else {
        "${p1.getKey()}:${p1.getValue()}${StringDecoder.decode(byteArrayOf(), 228)}${p1.getCloseFlag()}]"
    }

    companion object {

        val instance: SummaryFormatter = SummaryFormatter()
    }

}
