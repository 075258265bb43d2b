/*
 * Shared sink that passes each log line on to the LogSink held through ValueHolder.
 */
package app.logging.tree

import app.base.holder.ValueHolder
import base.core.util.delegates.LazyFactory
import support.strings.StringDecoder

internal class LogTree : ValueHolder<LogSink>(), LogSink {
    companion object {
        /**
         * Built on the first access of instance.
         */
        private val instanceLazy: Lazy<LogTree> = LazyFactory.create { LogTree() }

        val instance: LogTree
            get() = instanceLazy.value

        init {
            // Decoded when the class is loaded; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 224)
        }
    }

    var enabled = true

    override fun log(priority: Int, tag: String, message: String, throwable: Throwable?) {
        // Lines are dropped while disabled or while no sink is held, and nothing is queued for
        // later.
        if (!enabled) return
        value?.log(priority, tag, message, throwable)
    }
}
