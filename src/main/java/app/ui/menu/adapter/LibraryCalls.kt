package app.ui.menu.adapter

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/** LocalBroadcastManager.sendBroadcast, under the obfuscated name the callers of this package use. */
internal fun LocalBroadcastManager.ooO00oO(intent: Intent): Boolean = sendBroadcast(intent)
