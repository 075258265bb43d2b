package app.widget.adapter

import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.reflect.KClass

/** A MultiType list adapter: each item class is drawn by the delegate registered for it. */
open class Checks : MultiTypeAdapter() {

    fun <T : Any> addItemType(clazz: KClass<T>, delegate: ItemViewDelegate<T, *>) = register(clazz.java, delegate)

    fun <T : Any> addItem(clazz: KClass<T>, delegate: ItemViewDelegate<T, *>) = addItemType(clazz, delegate)

    /** Replaces the items shown (null entries are left out); the caller refreshes the list. */
    fun submitList(list: List<Any?>) {
        items = list.filterNotNull()
    }

    fun setData(list: List<Any?>) = submitList(list)
}
