/*
 * Lazily created process-wide singleton holding one mutable loading flag, initially false.
 */
package ad.feed.base

import common.state.MutableValue

class AdStateHolder private constructor() {

    val loadingState = MutableValue(false)

    companion object {
        val instance: AdStateHolder by lazy { AdStateHolder() }
    }
}
