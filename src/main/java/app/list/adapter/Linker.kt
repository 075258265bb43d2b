package app.list.adapter

import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.JavaClassLinker
import kotlin.reflect.KClass

/** MultiType's class-linker bridge: the index, among [delegates], of the delegate class [linker] names for an item. */
class Linker<T>(private val linker: JavaClassLinker<T>, private val delegates: Array<out ItemViewDelegate<T, *>>) :
    com.drakeet.multitype.Linker<T> {
    override fun index(position: Int, item: T): Int {
        val delegateClass = linker.index(position, item)
        return delegates.indexOfFirst { it.javaClass == delegateClass }
    }
}

/** A Kotlin class linker as a Java one (the delegate's Java class). */
class DeviceState<T>(private val linker: com.drakeet.multitype.KotlinClassLinker<T>) : JavaClassLinker<T> {
    override fun index(position: Int, item: T): Class<out ItemViewDelegate<T, *>> = linker.index(position, item).java
}

/** A class linker from a function of (position, item) to the delegate's class. */
class LambdaClassLinker<T>(private val resolve: (Int, T) -> KClass<*>) : com.drakeet.multitype.KotlinClassLinker<T> {
    @Suppress("UNCHECKED_CAST")
    override fun index(position: Int, item: T): KClass<out ItemViewDelegate<T, *>> =
        resolve(position, item) as KClass<out ItemViewDelegate<T, *>>
}
