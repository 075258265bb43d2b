package app.ads.embed.interrupt

import android.view.ViewGroup
import app.ads.sdk.core.loader.AdContainer
import app.ads.loader.AdLoader
import app.base.core.common.ui.display.ScreenUtils
import app.host.context.check.AdStatusChecker
import app.events.dispatch.ConfigKeys
import com.vig.ads.embed.EmbedAdDisplayAdapter
import java.io.Closeable
import shared.text.StringDecoder

class EmbedAdDisplayer : EmbedAdDisplayAdapter.Displayer {

    override fun display(container: ViewGroup, closeable: Closeable? , type: EmbedAdDisplayAdapter.EmbedAdType) {
        // When the check gives null for the container's context, log the context class and stop
        if (AdStatusChecker.check(container.context, null, 1) == null) {
            ConfigKeys.instance.getPrimaryKeyEntry().logWarning(StringDecoder.decode(byteArrayOf(), 181) + container.context?.javaClass?.name)
            return
        }

        if (type == EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED)
            container.setPadding(ScreenUtils.sidePadding(), 0, ScreenUtils.sidePadding(), 0)
        val bytes = byteArrayOf()
        // Each byte is unmasked with the one before it, the first with a fixed key
        for (i in 8 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (75 xor bytes[0].toInt()).toByte()
        val id = String(bytes, Charsets.UTF_8)
        AdLoader.getInstance().loadAdWithSize(id, AdContainer.wrap(container), callback = CloseableConsumer<Any?>(closeable))
    }

}
