/*
 * Stands in for many StateListener instances by passing each callback on to every listener in the
 * set, in insertion order. Each method wraps its loop in a try that catches Exception and logs it
 * through Logger.error with a fixed message. The caller never sees the failure, but listeners
 * after the failing one miss that call.
 */
package app.events.dispatch

import app.base.lib.common.util.log.Logger

class ListenerBroadcaster : StateListener {
    /**
     * LinkedHashSet keeps registration order and ignores duplicate adds. It is not synchronized.
     * Changing it from inside a callback during the loop throws ConcurrentModificationException,
     * which the catch then logs.
     */
    val listeners = LinkedHashSet<StateListener>()

    override fun onFailure(e: Throwable) {
        try {
            if (listeners.isNotEmpty()) {
                for (listener in listeners) {
                    // If the second of three listeners throws, the third never gets this
                    // onFailure.
                    listener.onFailure(e)
                }
            }
        } catch (ex: Exception) {
            // Each byte was XOR-chained with the one before it; undo from the end.
            val bytes = byteArrayOf()
            for (i in 26 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 0xa9).toByte()
            Logger.error(
                ex,
                String(bytes, Charsets.UTF_8)
            )
        }
    }

    override fun onStateChanged(reset: Boolean) {
        try {
            if (listeners.isNotEmpty()) {
                for (listener in listeners) {
                    // The reset flag is passed to each listener unchanged.
                    listener.onStateChanged(reset)
                }
            }
        } catch (ex: Exception) {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (0xe7 xor bytes[0].toInt()).toByte()
            Logger.error(
                ex,
                String(bytes, Charsets.UTF_8)
            )
        }
    }

    override fun onStart() {
        try {
            if (listeners.isNotEmpty()) {
                for (listener in listeners) {
                    listener.onStart()
                }
            }
        } catch (ex: Exception) {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (0x6d xor bytes[0].toInt()).toByte()
            Logger.error(
                ex,
                String(bytes, Charsets.UTF_8)
            )
        }
    }

    override fun onStop() {
        try {
            if (listeners.isNotEmpty()) {
                for (listener in listeners) {
                    listener.onStop()
                }
            }
        } catch (ex: Exception) {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (0x7b xor bytes[0].toInt()).toByte()
            Logger.error(
                ex,
                String(bytes, Charsets.UTF_8)
            )
        }
    }

    override fun onReady() {
        try {
            if (listeners.isNotEmpty()) {
                for (listener in listeners) {
                    // Same pattern as the other callbacks: the first throwing listener ends the
                    // loop for this call. Only Exception is caught, so an Error still reaches the
                    // caller.
                    listener.onReady()
                }
            }
        } catch (ex: Exception) {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (0x11 xor bytes[0].toInt()).toByte()
            Logger.error(
                ex,
                String(bytes, Charsets.UTF_8)
            )
        }
    }
}
