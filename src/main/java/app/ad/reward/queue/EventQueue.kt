package app.ad.reward.queue

import java.util.concurrent.ConcurrentLinkedQueue
import util.strings.StringDecoder

class EventQueue<T> {
    val queue: ConcurrentLinkedQueue<T> = ConcurrentLinkedQueue()

    companion object {
        // Decodes a string constant when the class is loaded; the result is not kept.
        init {
            StringDecoder.decode(byteArrayOf(), 102)
        }
    }
}
