/*
 * Runs queued Tasks in priority order, using a PriorityQueue sorted by PriorityComparator and a
 * main-looper Handler for delayed dispatch. enqueue adds a task and dispatches the current head,
 * and removeById drops a task and dispatches the new head. handleMessage re-dispatches a delayed
 * task with immediate set. For each task, dispatch either counts and eventually drops a
 * non-pending head, defers a priority-1 task by 150 ms, holds back while a higher-priority task is
 * queued, or marks the task running (state 2) and calls its runnable. The queue and retryCount on
 * this singleton are the shared state.
 */
package app.scheduler.queue

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.util.PriorityQueue
import app.core.android.handler.CallbackHandler
import app.framework.logging.core.android.api.LoggerFactory
import app.util.text.codec.internal.StringDecoder
import codec.runtime.ByteStringDecoder
import base.core.util.delegates.LazyFactory

object TaskScheduler : Handler.Callback {
    val TAG: String = run {
        val bytes = ByteArray(1)
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (41 xor bytes[0].toInt()).toByte()
        String(bytes, oOOO0OO0.oO0000O.oOoOo0.oOoOo0)
    }
    val LOGGER: LoggerFactory.Logger = run {
        val bytes = ByteArray(1)
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (114 xor bytes[0].toInt()).toByte()
        LoggerFactory.create(String(bytes, oOOO0OO0.oO0000O.oOoOo0.oOoOo0))
    }
    /**
     * Counts consecutive dispatch calls that met a non-pending task, and dispatch resets it to 0
     * once it reaches a pending task.
     */
    var retryCount: Int = 0
    /**
     * Capacity 5 is only the initial size. Because of the comparator, peek returns the
     * highest-priority task, and ties come out in no fixed order.
     */
    val queueLazy = LazyFactory.create<PriorityQueue<Task?>> {
        PriorityQueue(
            5,
            PriorityComparator
        )
    }
    val handlerLazy =
        LazyFactory.create { CallbackHandler(this, Looper.getMainLooper()) }

    /**
     * Acts only on what == 1 messages, whose obj is the Task that dispatch posted, and returning
     * true marks every message as handled. Passing immediate = true keeps the same task from being
     * deferred by 150 ms a second time.
     */
    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == 1) {
            val prefix = byteArrayOf()
            for (i in prefix.size - 1 downTo 1) {
                prefix[i] = (prefix[i].toInt() xor prefix[i - 1].toInt()).toByte()
            }
            prefix[0] = (206 xor prefix[0].toInt()).toByte()
            TaskScheduler.LOGGER.log(
                StringBuilder().append(
                    String(prefix, oOOO0OO0.oO0000O.oOoOo0.oOoOo0)
                ).append(msg.obj).toString()
            )
            dispatch(msg.obj as Task, true)
        }
        return true
    }

    fun dispatch(task: Task, immediate: Boolean) {
        // Traced from retryCount 0: the first four calls on a non-pending task raise it to 4, then
        // the fifth sees 4 > 3 and calls removeById, which dispatches the next head.
        if (task.state != 1) {
            // The head task is no longer pending: count the attempts and drop it after more than three
            if (TaskScheduler.retryCount > 3) {
                TaskScheduler.LOGGER.log(ByteStringDecoder.decode(byteArrayOf(), 154))
                TaskScheduler.removeById(task.id)
            } else {
                TaskScheduler.retryCount = TaskScheduler.retryCount + 1
            }
            val prefix = byteArrayOf()
            for (i in 36 downTo 1) {
                prefix[i] = (prefix[i].toInt() xor prefix[i - 1].toInt()).toByte()
            }
            prefix[0] = (prefix[0].toInt() xor 129).toByte()
            TaskScheduler.LOGGER.log(
                StringBuilder().append(String(prefix, oOOO0OO0.oO0000O.oOoOo0.oOoOo0))
                    .append(' ').append(task).append(
                    ByteStringDecoder.decode(byteArrayOf(), 116)
                ).append(TaskScheduler.retryCount).toString()
            )
            return
        }
        TaskScheduler.retryCount = 0
        // Priority-1 tasks not coming from the handler are deferred by 150 ms
        var delay: Long = 0
        // For example, enqueuing a priority-1 task gives delay 150 and a posted message. When
        // handleMessage calls back with immediate true, delay stays 0 and the task goes on.
        if (!immediate && task.priority == 1) {
            delay = 150
        }
        val prefix = byteArrayOf()
        for (i in 11 downTo 1) {
            prefix[i] = (prefix[i].toInt() xor prefix[i - 1].toInt()).toByte()
        }
        prefix[0] = (prefix[0].toInt() xor 84).toByte()
        val delayLabel = byteArrayOf()
        for (i in 15 downTo 1) {
            delayLabel[i] = (delayLabel[i].toInt() xor delayLabel[i - 1].toInt()).toByte()
        }
        delayLabel[0] = (delayLabel[0].toInt() xor 53).toByte()
        TaskScheduler.LOGGER.log(
            StringBuilder().append(String(prefix, oOOO0OO0.oO0000O.oOoOo0.oOoOo0)).append(
                    ','
                ).append(task).append(
                String(delayLabel, oOOO0OO0.oO0000O.oOoOo0.oOoOo0)
            ).append(delay).toString()
        )
        if (delay == 0L) {
            // Hold back while a task with a higher priority is queued
            var hasOut = false
            // The whole queue is scanned because a PriorityQueue iterator does not follow priority
            // order. A task arriving through handleMessage may no longer be the head if a
            // higher-priority task was enqueued during its wait.
            TaskScheduler.getQueue().forEach { t ->
                if (t!!.priority > task.priority) {
                    hasOut = true
                }
            }
            if (hasOut) {
                val waitPrefix = byteArrayOf()
                for (i in 11 downTo 1) {
                    waitPrefix[i] = (waitPrefix[i].toInt() xor waitPrefix[i - 1].toInt()).toByte()
                }
                waitPrefix[0] = (waitPrefix[0].toInt() xor 84).toByte()
                val waitSuffix = byteArrayOf()
                for (i in 27 downTo 1) {
                    waitSuffix[i] = (waitSuffix[i].toInt() xor waitSuffix[i - 1].toInt()).toByte()
                }
                waitSuffix[0] = (146 xor waitSuffix[0].toInt()).toByte()
                TaskScheduler.LOGGER.log(
                    StringBuilder().append(
                            String(waitPrefix, oOOO0OO0.oO0000O.oOoOo0.oOoOo0)
                        ).append(' ').append(task.tag).append(' ').append(
                            String(waitSuffix, oOOO0OO0.oO0000O.oOoOo0.oOoOo0)
                        ).toString()
                )
                return
            }
            TaskScheduler.LOGGER.log(
                StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 251))
                    .append(task.state).append(StringDecoder.decode(byteArrayOf(), 118)).append(task)
                    .toString()
            )
            if (task.state == 1) {
                TaskScheduler.LOGGER.warn(
                    StringBuilder().append(task.toString()).append(StringDecoder.decode(byteArrayOf(),
                        184)).toString()
                )
                // State becomes 2 before run(), so a dispatch reached from inside the runnable,
                // such as through enqueue, treats the task as non-pending. The task is not removed
                // here and leaves the queue only through removeById.
                task.state = 2
                task.runnable.run()
                return
            }
            return
        }
        // This is reached only with delay 150: the task travels in a what = 1 message sent after
        // that delay for handleMessage.
        val msg = TaskScheduler.getHandler().obtainMessage(1)
        msg.obj = task
        TaskScheduler.getHandler().sendMessageDelayed(msg, delay.toLong())
    }

    /**
     * Removes only the first queued task with this id, then dispatches the new head. An unknown id
     * leaves the queue unchanged but still re-dispatches the head, and on an empty queue peek
     * returns null so nothing is dispatched.
     */
    fun removeById(id: Int) {
        val iterator = TaskScheduler.getQueue().iterator()
        while (iterator.hasNext()) {
            val task = iterator.next()
            if (task!!.id != id) {
                continue
            }
            val prefix = byteArrayOf()
            for (i in prefix.size - 1 downTo 1) {
                prefix[i] = (prefix[i].toInt() xor prefix[i - 1].toInt()).toByte()
            }
            prefix[0] = (177 xor prefix[0].toInt()).toByte()
            TaskScheduler.LOGGER.log(
                StringBuilder().append(
                        String(prefix, oOOO0OO0.oO0000O.oOoOo0.oOoOo0))
                    .append(task).toString()
            )
            iterator.remove()
            break
        }
        val label = ByteArray(1)
        for (i in label.size - 1 downTo 1) {
            label[i] = (label[i].toInt() xor label[i - 1].toInt()).toByte()
        }
        label[0] = (label[0].toInt() xor 136).toByte()
        TaskScheduler.LOGGER.log(
            StringBuilder().append(String(label, oOOO0OO0.oO0000O.oOoOo0.oOoOo0)).append(
                    ' '
                ).append(id).toString()
        )
        var task: Task? = TaskScheduler.getQueue().peek()
        if (task != null) {
            TaskScheduler.dispatch(task, false)
        }
    }

    /**
     * The head is dispatched, which is not always the added task: adding a priority-2 task behind
     * a priority-5 one re-dispatches the priority-5 task.
     */
    fun enqueue(task: Task) {
        val prefix = byteArrayOf()
        for (i in 8 downTo 1) {
            prefix[i] = (prefix[i].toInt() xor prefix[i - 1].toInt()).toByte()
        }
        prefix[0] = (prefix[0].toInt() xor 153).toByte()
        TaskScheduler.LOGGER.log(
            StringBuilder().append(String(prefix, oOOO0OO0.oO0000O.oOoOo0.oOoOo0))
                .append(task).toString()
        )
        synchronized(TaskScheduler) { TaskScheduler.getQueue().add(task) }
        var task2: Task? = TaskScheduler.getQueue().peek()
        if (task2 != null) {
            TaskScheduler.dispatch(task2, false)
        }
    }

    /**
     * Callers get PriorityQueue<Task> while queueLazy holds Task? elements, and the cast is not
     * checked at runtime.
     */
    fun getQueue(): PriorityQueue<Task> {
        return queueLazy.value as PriorityQueue<Task>
    }

    fun getHandler(): Handler {
        return handlerLazy.value as Handler
    }
}
