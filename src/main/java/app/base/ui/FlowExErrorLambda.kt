/*
 * A flow-error handler that emits a HotViewModel holding the throwable's message, which may be
 * null, to the given ConfigSource's hot stream.
 */
package app.base.ui

import kotlinx.coroutines.flow.FlowCollector

class FlowExErrorLambda(private val viewModel: ConfigSource) :
    suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend fun invoke(
        flowCollector: FlowCollector<*>,
        throwable: Throwable
    ) {
        val owner = viewModel
        owner.hot.emit(
            HotViewModel(
                throwable.message
            )
        )
    }
}
