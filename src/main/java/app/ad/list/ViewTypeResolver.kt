/*
 * Picks a delegate class for a card that the footer mapping did not settle, using the card's
 * option count and a stored boolean preference.
 */
package app.ad.list

import ad.ui.widget.BaseAdCard

import app.storage.Prefs

import kotlin.reflect.KClass

class ViewTypeResolver {

    companion object {

        fun resolveViewType(resolver: ViewTypeResolver, banner: BaseAdCard): KClass<*> {
            // Two or more options select AdListAdapter. Zero or one option falls through to the
            // preference check.
            return if (banner.options.size > 1) {
                AdListAdapter::class
            } else {
                // XOR-chain decoding of the key bytes
                val bytes = ByteArray(12)
                var index = 11
                // Walking from the highest index down means each byte is combined with a neighbour
                // that this pass has not yet changed.
                while (index >= 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    index--
                }
                bytes[0] = (104 xor bytes[0].toInt()).toByte()
                // If the preference is missing it defaults to false, which selects
                // CompactDelegate.
                if (!Prefs.getBoolean(String(bytes, Charsets.UTF_8), false)) {
                    CompactDelegate::class
                } else {
                    ImageItemDelegate::class
                }
            }
        }
    }
}
