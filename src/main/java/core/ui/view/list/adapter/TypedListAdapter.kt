package core.ui.view.list.adapter

import com.drakeet.multitype.MultiTypeAdapter

/** MultiType's adapter, with the dropping of an item class's registered types. */
open class TypedListAdapter : MultiTypeAdapter() {
    fun unregisterType(clazz: Class<*>) {
        types.unregister(clazz)
    }
}
