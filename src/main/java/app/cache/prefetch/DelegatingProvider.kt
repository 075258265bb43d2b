package app.cache.prefetch

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

/** Hands the app's calls on to the plugin bridge attached to it; none is attached in this build. */
class DelegatingProvider {
    var bridge: PluginBridge? = null

    fun onPause() {
        bridge?.stop()
    }

    /** Starts [intent]'s page: through the attached bridge, else directly. */
    fun dispatch(context: Context, intent: Intent) {
        val bridge = bridge
        if (bridge != null) {
            bridge.handleIntent(context, intent)
            return
        }
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Starts [intent]'s page from the background, as a pending intent sent now; directly if that fails. */
    fun sendIntent(context: Context, intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE).send()
        } catch (e: PendingIntent.CanceledException) {
            dispatch(context, intent)
        }
    }

    companion object {
        @JvmStatic
        val instance by lazy { DelegatingProvider() }
    }
}
