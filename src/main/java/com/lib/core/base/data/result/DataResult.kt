package com.lib.core.base.data.result

/**
 * What a data flow hands on: the loaded data ([CollectionResult]) or a failure message ([FlowEvent]).
 * (Also imported as ChatResult, Resource, app.core.flow.FlowEvent / CollectionResult.)
 */
sealed class DataResult<out T> {

    class CollectionResult<out T>(val payload: T) : DataResult<T>()

    class FlowEvent(val message: String?) : DataResult<Nothing>()

    /** The data when this is a [CollectionResult], else null. */
    val data: T?
        get() = (this as? CollectionResult<T>)?.payload

    val value: T?
        get() = data

    fun isSuccess(): Boolean = this is CollectionResult

    fun isError(): Boolean = this is FlowEvent
}
