package com.vellafen.baselib.view.state

/** What a [StateLayout] shows: its own content (DEFAULT), a loading view or an error view. */
enum class StateStatus {
    DEFAULT, LOADING, ERROR
}
