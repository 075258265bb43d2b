package boot.core.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

/** The app's long-running service, started with the main page and kept running (sticky). */
class CoreService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    companion object {
        /** Starts the service, handing on the extras of [source] (the page's launch intent). */
        @JvmStatic
        fun startService(context: Context, source: Intent?) {
            val intent = Intent(context, CoreService::class.java)
            source?.extras?.let { intent.putExtras(it) }
            try {
                context.startService(intent)
            } catch (e: IllegalStateException) {
                // not allowed from the background
            }
        }
    }
}
