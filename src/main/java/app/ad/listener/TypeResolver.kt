/*
 * Maps a page entry to one of the five delegate classes that buildAdapter registers for PageInfo,
 * ignoring the position index.
 */
package app.ad.listener

import kotlin.reflect.KClass

import app.page.model.PageInfo
import app.fontscale.holder.CardListAdapter
import app.fontscale.holder.CompactItemDelegate
import app.fontscale.holder.FontScaleItem
import app.ad.feed.page.binder.holder.SpacingItem
import app.fontscale.holder.TitledItemDelegate

// Picks the delegate class for a page entry from its type and tag count.
internal object TypeResolver : (Int, PageInfo) -> KClass<*> {
    override fun invoke(index: Int, item: PageInfo): KClass<*> {
        return when (item.type) {
            3 -> CompactItemDelegate::class
            4 -> FontScaleItem::class
            else -> {
                // Null tags count as zero and give SpacingItem; three or more tags give
                // CardListAdapter, one or two give TitledItemDelegate.
                val size = (item.tags ?: emptyList()).size
                when {
                    size >= 3 -> CardListAdapter::class
                    size > 0 -> TitledItemDelegate::class
                    else -> SpacingItem::class
                }
            }
        }
    }
}
