package app.base.ui

import kotlinx.coroutines.flow.MutableSharedFlow

/** A view model whose flows report their errors as [hot] events (FlowExErrorLambda is the catch that emits them). */
open class ConfigSource : BaseViewModel() {
    val hot = MutableSharedFlow<HotViewModel>(extraBufferCapacity = 1)
}
