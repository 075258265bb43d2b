package oo00oooO.o0Ooo0oO.oOoOo0

import android.content.Context
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/** AndroidX LocalBroadcastManager. */
object oOoOo0 {
    /** LocalBroadcastManager.getInstance(context) */
    @JvmStatic
    fun oOoOo0(context: Context): LocalBroadcastManager = LocalBroadcastManager.getInstance(context)
}
