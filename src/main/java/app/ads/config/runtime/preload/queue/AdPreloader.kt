package app.ads.config.runtime.preload.queue

import app.ads.config.runtime.preload.task.AdTask
import java.util.concurrent.ConcurrentLinkedQueue

/** The queue of ad preload tasks, in the order they came. */
class AdPreloader private constructor() {

    val queue: ConcurrentLinkedQueue<AdTask> = ConcurrentLinkedQueue()

    fun enqueue(task: AdTask) {
        queue.add(task)
    }

    companion object {
        private val instance: AdPreloader by lazy { AdPreloader() }

        fun obtain(): AdPreloader = instance
    }
}
