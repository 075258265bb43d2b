package app.console.state

import app.settings.model.SlotConfig
import app.support.strings.StringDecoder
import codec.strings.StringCipher

class SummaryFormatter : Function1<SlotConfig.AdSlot, String> {
    override fun invoke(p1: SlotConfig.AdSlot): String = if (!p1.paths.isNullOrEmpty()) {
        "${p1.key}:${p1.value}${StringDecoder.decode(byteArrayOf(), 91)}${p1.closeFlag}${StringCipher.decode(
            byteArrayOf(), 159
        )}${p1.paths!!.joinToString(StringDecoder.decode(byteArrayOf(), 3), transform = AccountInfo.transform)})"
    } else {
        "${p1.key}:${p1.value}${StringDecoder.decode(byteArrayOf(), 228)}${p1.closeFlag}]"
    }

    companion object {

        val instance: SummaryFormatter = SummaryFormatter()
    }

}
