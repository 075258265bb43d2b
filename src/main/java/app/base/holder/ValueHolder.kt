/*
 * Base class holding one nullable value of type T, null until set.
 */
package app.base.holder

abstract class ValueHolder<T> {
    @JvmField
    var value: T? = null
}
