package app.ad.common.base.sdk

import android.util.Log
import app.logging.tree.LogTree

/** Log of the ad framework, through the app's log tree. */
object AdLogger {
    fun i(tag: String, message: String) {
        LogTree.instance.log(Log.INFO, tag, message, null)
    }

    fun info(tag: String, message: String) = i(tag, message)

    fun log(tag: String, message: String) = i(tag, message)
}
