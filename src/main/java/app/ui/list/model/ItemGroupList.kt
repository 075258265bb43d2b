/*
 * Models a three-level list that can be cached: groups hold GroupItems, and each GroupItem carries
 * a resource id, texts and a selected flag. Extending CacheEntry lets the whole tree be handled as
 * a single cache entry. Each level overrides toString to append its fields after decoded labels.
 * Nested lists print through their own elements' toString.
 */
package app.ui.list.model

import java.util.ArrayList
import app.cache2.CacheEntry
import app.util.builder.BuilderStringDecoder
import app.util.text.StringDecoder
import common.codec.TextDecoder

data class ItemGroupList(
    val items: ArrayList<ItemGroup>
) : CacheEntry() {

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 32)).append(items)
        return BuilderStringDecoder.appendDecoded(byteArrayOf(), 140, builder)
    }

    data class ItemGroup(
        val groupId: Long,
        val items: ArrayList<GroupItem>
    ) {

        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 0)).append(groupId)
                .append(StringDecoder.decode(byteArrayOf(), 82)).append(items)
            return BuilderStringDecoder.appendDecoded(byteArrayOf(), 210, builder)
        }

        /**
         * selected and timestamp are var, so a row's state can change in place. timestamp is 0L
         * when not given.
         */
        data class GroupItem(
            val itemId: Int,
            val title: String,
            val subtitle: String,
            var selected: Boolean,
            var timestamp: Long = 0L,
        ) {

            override fun toString(): String {
                val builder = StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(), 72)).append(itemId)
                    .append(StringDecoder.decode(byteArrayOf(), 74)).append(title)
                    .append(TextDecoder.decode(byteArrayOf(), 148)).append(subtitle)
                    .append(StringDecoder.decode(byteArrayOf(), 90)).append(selected)
                    .append(TextDecoder.decode(byteArrayOf(), 0)).append(timestamp)
                return BuilderStringDecoder.appendDecoded(byteArrayOf(), 40, builder)
            }
        }
    }
}
