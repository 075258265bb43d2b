package ads.config.timing

import app.config.online.SessionManager
import app.settings.model.SlotConfig
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import sdk.base.framework.app.support.log.tagged.Logger
import sdk.base.framework.app.support.log.tagged.Loggers

/**
 * Loads the ad page of [slot] for [page]: [LoadFragmentAction] with the online slot config now in force (its
 * state across a suspension is kept in [LoadContinuation]).
 */
class AdLoader(val slot: SlotConfig.AdSlot, val page: String) {
    val logger: Logger = Loggers.of("AdLoader")

    suspend fun load(): Any? = suspendCoroutineUninterceptedOrReturn { loadConfig(it) }

    fun loadConfig(continuation: Continuation<Any?>): Any? {
        val state = continuation as? LoadContinuation ?: LoadContinuation(this, continuation)
        if (state.label and Int.MIN_VALUE != 0) {
            // Resumed after the page request suspended: hand on its outcome.
            return state.result.getOrThrow()
        }
        val pageRef = Ref.ObjectRef<String>().apply { element = page }
        val configRef = Ref.ObjectRef<SlotConfig>().apply {
            element = SessionManager.getSession()?.slotConfig ?: SlotConfig()
        }
        state.label = 1
        val action: suspend CoroutineScope.() -> Unit = LoadFragmentAction(this, slot, pageRef, configRef, AdsTimeouts)
        val outcome = action.startCoroutineUninterceptedOrReturn(CoroutineScope(state.context), state)
        return if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
    }
}

/** The slot's key under the name the loader's page request reads it by. */
internal val SlotConfig.AdSlot.key: String
    get() = getKey()
