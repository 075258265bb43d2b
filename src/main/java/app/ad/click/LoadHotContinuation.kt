/*
 * Loads one hot-feed item for the current fragment. If there is no current fragment, the fragment
 * does not match kind 1, or its type is empty, it skips loadAd and returns a KeyedValue with code
 * 1 and a message.
 */
package app.ad.click

import app.media.item.KeyedValue
import app.navigation.fragment.FragmentRegistry
import app.page.model.PageInfo
import app.text.StringCipher
import app.util.StringDecoder

suspend fun BaiduNewsLoader.loadHot(): KeyedValue<List<PageInfo>> {
        val raw: KeyedValue<List<PageInfo>>? = run {
            val fragment = FragmentRegistry.instance.currentFragment ?: return@run KeyedValue(
                1,
                StringDecoder.decode(
                    byteArrayOf(),
                    166
                )
            )
            if (!fragment.matchesKind(1)) return@run KeyedValue(
                1,
                StringDecoder.decode(
                    byteArrayOf(),
                    200
                )
            )
            val ctxId = fragment.type
            if (ctxId.isEmpty()) return@run KeyedValue(
                1,
                StringCipher.decode(byteArrayOf(), 147)
            )
            // falls back to channel 1090 when the configured id is not a number
            loadAd(1, ctxId, BaiduNewsLoader.DEFAULT_SLOT.second.toIntOrNull() ?: 1090, 19, null)
        }
        return raw ?: KeyedValue(
            1,
            StringDecoder.decode(
                byteArrayOf(), 226
            )
        )
}
