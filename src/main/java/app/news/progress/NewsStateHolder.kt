package app.news.progress

import com.tz.gg.zz.lock.empty.NewsState
import common.state.MutableValue

object NewsStateHolder {
    @JvmField
    var newsState: MutableValue<NewsState> = MutableValue()

    // Only replaces a missing or empty state.
    @JvmStatic
    fun publish(state: NewsState) {
        if (newsState.value == null || newsState.value == NewsState.EMPTY) {
            newsState.value = state
        }
    }
}
