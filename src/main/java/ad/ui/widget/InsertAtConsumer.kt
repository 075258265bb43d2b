package ad.ui.widget

import app.base.core.mvvm.model.result.LoadResult
import app.events.dispatch.ConfigKeys
import io.reactivex.rxjava3.functions.Consumer

/**
 * Inserts a [ListItem] into the list of the [source] at the specified [index]
 * when that index lies within the list.
 */
class InsertAtConsumer<T>(val source: ItemListViewModel, val index: Int)
    : Consumer<T> {

    override fun accept(value: T) {
        val item = value as ListItem
        val logger = ConfigKeys.instance.primaryKeyEntry
        // Undo the XOR chain over the encoded bytes.
        val bs = byteArrayOf()
        var i1 = 23
        while (i1 >= 1) {
            val i = i1 - 1
            bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
            i1 = i
        }
        bs[0] = (222 xor bs[0].toInt()).toByte()
        logger.log(String(bs, Charsets.UTF_8))

        val result = source.listData.value!!
        val currentList = result.data as List<Any>? ?: emptyList()
        val newList = ArrayList(currentList)
        if (index < newList.size) {
            newList.add(index, item)
        }

        source.listData.value = LoadResult.CollectionResult(newList)
    }
}
