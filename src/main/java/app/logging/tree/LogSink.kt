/*
 * Receives one log line: its Android priority, tag, message and throwable.
 */
package app.logging.tree

interface LogSink {
    fun log(priority: Int, tag: String, message: String, throwable: Throwable?)
}
