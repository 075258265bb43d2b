package app.common.core.coin.data.request

import app.appconfig.fetch.GoldTaskManager
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.plus
import O0000O.oOoOo0.oOO00ooO

/** One coin withdraw: runs off the main thread in the page owner's scope and lets the next withdraw start when done. */
class WithdrawRequester {
    fun createScope(owner: CoroutineScope, name: String): CoroutineScope = owner + oOO00ooO.oOOO0o0o + CoroutineName(name)

    fun finish() = GoldTaskManager.withdrawRunning.set(false)
}
