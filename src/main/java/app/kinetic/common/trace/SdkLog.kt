package app.kinetic.common.trace

import android.util.Log
import app.logging.tree.LogTree

/** Log of the Kinetic SDK's start-up and config results, through the app's log tree. */
object SdkLog {
    @JvmStatic
    fun write(tag: String, message: String) {
        LogTree.instance.log(Log.INFO, tag, message, null)
    }
}
