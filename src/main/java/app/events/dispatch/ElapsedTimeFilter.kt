/*
 * Decides whether a timestamp is older than a fixed number of seconds, logging the threshold and
 * the measured age on each check; apply returns true only when the age in whole seconds is over
 * the threshold.
 */
package app.events.dispatch

import app.rx.Mapper
import app.text.StringDecoder

internal class ElapsedTimeFilter<T, R>(threshold: Long) : Mapper<Long, Boolean> {

    val threshold: Long

    init {
        this.threshold = threshold
    }

    override fun apply(timestamp: Long): Boolean {
        // Taking the absolute difference makes a future timestamp count the same as a past one;
        // integer division drops partial seconds, so now 10_500 ms and timestamp 4_000 ms give 6.
        val elapsedSeconds = Math.abs(System.currentTimeMillis() - timestamp) / 1000L
        val logger = ConfigKeys.instance.getPrimaryKeyEntry()
        // Undo the chained XOR encoding of the leading text.
        val bytes = byteArrayOf()
        for (i in 9 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (161 xor bytes[0].toInt()).toByte()
        logger.debug(
            String(bytes, Charsets.UTF_8) + StringDecoder.decode(byteArrayOf(), 140) + threshold +
                StringDecoder.decode(byteArrayOf(), 17) + elapsedSeconds + "]"
        )
        // Equality does not pass: with threshold 6 and elapsedSeconds 6 the result is false, and 7
        // gives true.
        return if (elapsedSeconds <= threshold) false else true
    }
}
