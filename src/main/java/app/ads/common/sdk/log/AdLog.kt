package app.ads.common.sdk.log

import android.util.Log
import app.logging.tree.LogTree

/** Logs an ad-SDK message under [label] through the app's log tree. */
fun info(label: String, detail: String) {
    LogTree.instance.log(Log.INFO, label, detail, null)
}

/** Logs an ad-SDK failure under [label] through the app's log tree. */
fun error(label: String, detail: String) {
    LogTree.instance.log(Log.ERROR, label, detail, null)
}
