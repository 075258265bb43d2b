package app.startup.callbacks

import app.media.item.Callback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

// Waits two seconds, then hands the counter's current value to the consumer.
class DelayedCountLambda(
    private val resultConsumer: Callback<Int>,
    private val counter: Ref.IntRef
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        delay(2000L)
        resultConsumer.accept(counter.element)
    }
}
