package app.base.event

/** A page state handed on through live data: a loaded value, a progress step, or a message (with whether it is a failure). */
sealed class Event<out T> {

    class CollectionResult<out T>(val value: T) : Event<T>()

    class Progress(val progress: Int) : Event<Int>()

    class FlowEvent(val message: String?, val failed: Boolean = false) : Event<Nothing>()
}
