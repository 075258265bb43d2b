package com.vellafen.api.biz.ad.entity.ad

/** The states an ad goes through, from loading to closing. */
enum class AdStatus {
    // callers switch on the ordinal: 3 shown, 4 clicked, 5 rewarded, 6 closed, 7 error
    LOAD_START, LOAD_SUCCESS, LOAD_FAILED, SHOW_SUCCESS, CLICK, REWARD, CLOSE, ERROR,
    LOADED, LOAD_END, LOAD_FINISH, EMPTY, AD_TIMEOUT, SHOW, DISPLAYED, SHOW_FAILED, CLICKED, SUCCESS, WILL_IMPROVE,
    DISMISS, AD_CLOSED, FINISH_T, FINISH_FEED, REFUSE, OFF;

    companion object {
        /** What the splash helper reports when its ad shows: the shown status. */
        @JvmField
        val NORMAL = SHOW_SUCCESS
    }
}
