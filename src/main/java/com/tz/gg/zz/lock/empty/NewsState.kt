package com.tz.gg.zz.lock.empty

/**
 * State of the lock screen's news: [EMPTY] until news is asked for (a publish only replaces a missing or empty
 * state); the lock screen opens its news page when the state is [READY] (ordinal 2).
 */
enum class NewsState {
    EMPTY,
    LOADING,
    READY
}
