package com.common.tools.util

import android.util.Log

/** Debug log of the tools module. */
object DebugLog {
    private const val TAG = "DebugLog"

    @JvmStatic
    fun logInfo(message: String) {
        Log.i(TAG, message)
    }
}
