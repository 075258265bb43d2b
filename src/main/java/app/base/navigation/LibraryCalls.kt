package app.base.navigation

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

// Library members under the short names this package calls them by.

/** LocalBroadcastManager.sendBroadcast */
internal fun LocalBroadcastManager.ooO00oO(intent: Intent): Boolean = sendBroadcast(intent)
