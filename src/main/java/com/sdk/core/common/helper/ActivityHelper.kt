package com.sdk.core.common.helper

import android.app.Activity

/** Run when the Mine page's first menu row is clicked; the code gives it no further behaviour. */
class ActivityHelper(val activity: Activity) : Runnable {
    override fun run() {}
}
