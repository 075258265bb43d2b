package app.list.adapter

import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import com.drakeet.multitype.Type

/** MultiType's Type under its own name: an item class, one of its delegates and the linker that picks among them. */
class Binding<T>(val clazz: Class<out T>, delegate: ItemViewDelegate<T, *>, val linker: com.drakeet.multitype.Linker<T>) {
    val delegate = Delegate(delegate)

    /** The delegate; its [adapter] is set once the type is registered, as MultiTypeAdapter does for its own types. */
    class Delegate(val target: ItemViewDelegate<*, *>) {
        var adapter: MultiTypeAdapter
            get() = target.adapter
            set(value) = DelegateAdapter.set(target, value)
    }

    fun toType(): Type<T> = Type(clazz, delegate.target as ItemViewDelegate<T, *>, linker)
}
