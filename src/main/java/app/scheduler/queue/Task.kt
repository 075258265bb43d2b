/*
 * Describes one unit of scheduled work: a tag, a priority, a callback, a mutable state and an id
 * from a shared counter. TaskScheduler treats state 1 as pending and sets 2 before running the
 * callback.
 */
package app.scheduler.queue

import java.util.concurrent.atomic.AtomicInteger
import app.util.strings.builder.BuilderStringDecoder
import app.util.text.codec.internal.StringDecoder

class Task constructor(val tag: String, val priority: Int) {
    companion object {
        /**
         * getAndIncrement gives each new Task the next id atomically, starting at 1.
         */
        val idCounter = AtomicInteger(1)
    }

    /**
     * Must be set through setCallback before dispatch runs the task, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var runnable: Runnable
    var state = 1
    val id: Int = idCounter.getAndIncrement()

    fun setCallback(callback: Runnable) {
        this.runnable = callback
    }

    override fun toString(): String {
        val builder = BuilderStringDecoder.newBuilder('{')
            .append(tag)
            .append(':')
            .append(priority)
            .append(StringDecoder.decode(byteArrayOf(), 142))
            .append(id)
            .append(':')
            .append(hashCode())
            .append('}')
        return builder.toString()
    }

    /**
     * Ignores id and state: two Tasks with the same tag and priority are equal, matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is Task) {
                if (tag != other.tag || priority != other.priority) {
                    return false
                }
            } else {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        return tag.hashCode() * 31 + priority
    }
}
