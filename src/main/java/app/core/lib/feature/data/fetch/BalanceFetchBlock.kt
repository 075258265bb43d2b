package app.core.lib.feature.data.fetch

import app.core.lib.feature.data.reward.GoldRewardRepository
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.plus
import O0000O.oOoOo0.oOO00ooO

/** One balance fetch: runs off the main thread in the owner's scope and lets the next fetch start when done. */
class BalanceFetchBlock {
    fun scope(owner: CoroutineScope, name: String): CoroutineScope = owner + oOO00ooO.oOOO0o0o + CoroutineName(name)

    fun finish() = GoldRewardRepository.fetchStarted.set(false)
}
