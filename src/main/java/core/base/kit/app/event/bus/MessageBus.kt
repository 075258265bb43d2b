package core.base.kit.app.event.bus

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor
import java.util.concurrent.ConcurrentHashMap

/**
 * App-wide keyed messages. [post] publishes a value under a key; [stream] gives each key's values, the last one
 * first (a late subscriber, e.g. a page created after the value was stored, still gets it).
 */
class MessageBus private constructor() {

    private val channels = ConcurrentHashMap<String, BehaviorProcessor<String>>()

    private fun channel(key: String): BehaviorProcessor<String> =
        channels.getOrPut(key) { BehaviorProcessor.create() }

    fun post(key: String, value: String) {
        channel(key).onNext(value)
    }

    fun stream(): Stream = Stream()

    inner class Stream {
        fun ofKey(key: String): Flowable<String> = channel(key).onBackpressureLatest()
    }

    companion object {
        @JvmStatic
        val instance: MessageBus by lazy { MessageBus() }
    }
}
