package app.cache.prefetch

import android.content.Context

/** A named storage area of the app, per user ([userId] empty for the default one). */
open class DeviceState(context: Context, val name: String, val userId: String) {
    val context: Context = context.applicationContext ?: context
}
