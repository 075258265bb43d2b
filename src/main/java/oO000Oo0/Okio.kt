@file:Suppress("ClassName", "FunctionName")

package oO000Oo0

import java.io.Closeable
import okio.BufferedSink
import okio.BufferedSource
import okio.Sink
import okio.Source
import okio.buffer

/** okio's BufferedSource as its callers name it: [oo0o0o0] is `readUtf8()`. */
class oo0Oooo(private val source: BufferedSource) : Closeable {
    fun oo0o0o0(): String = source.readUtf8()

    override fun close() = source.close()
}

/** okio's `Source.buffer()`. */
fun oOOO0o0_2(source: Source): oo0Oooo = oo0Oooo(source.buffer())

/** okio's `Sink.buffer()`: [o0o0OOoo] is `writeUtf8(text)`. */
class oOooo000_2(sink: Sink) : Closeable {
    private val sink: BufferedSink = sink.buffer()

    fun o0o0OOoo(text: String): BufferedSink = sink.writeUtf8(text)

    override fun close() = sink.close()
}
