package ad.feed.base

import support.state.MutableValue

class AdStateHolder private constructor() {

    val loadingState = MutableValue(false)

    companion object {
        val instance: AdStateHolder by lazy { AdStateHolder() }
    }
}
