package app.util.filter

import app.media.item.ItemInfo
import app.media.item.Callback as DataList

abstract class ItemFilter {
    abstract fun accept(item: ItemInfo): Boolean
    abstract fun acceptAll(items: DataList<ItemInfo>): Boolean

}
