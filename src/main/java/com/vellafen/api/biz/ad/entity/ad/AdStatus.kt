package com.vellafen.api.biz.ad.entity.ad

/** The states an ad goes through, from loading to closing. */
enum class AdStatus {
    NORMAL, LOAD_START, LOADED, LOAD_SUCCESS, LOAD_FAILED, LOAD_END, LOAD_FINISH, EMPTY, AD_TIMEOUT,
    SHOW, DISPLAYED, SHOW_SUCCESS, SHOW_FAILED, CLICK, CLICKED, REWARD, SUCCESS, WILL_IMPROVE,
    CLOSE, DISMISS, AD_CLOSED, FINISH_T, FINISH_FEED, REFUSE, OFF, ERROR
}
