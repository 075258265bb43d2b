package app.util.filter

import app.media.item.ItemInfo
import lib.data.collection.list.DataList

abstract class ItemFilter {
    abstract fun accept(item: ItemInfo): Boolean
    abstract fun acceptAll(items: DataList<ItemInfo>): Boolean

}
