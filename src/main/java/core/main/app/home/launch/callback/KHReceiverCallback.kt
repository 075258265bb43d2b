package core.main.app.home.launch.callback

import app.ssl.MainActivity
import com.tz.gg.kits.kl.KHReceiver
import app.base.lib.common.util.log.Logger

/** The main page's Home / recent-apps key handler: the user leaves the app without the back key. */
class KHReceiverCallback(private val activity: MainActivity) : KHReceiver.MessageCallback {
    override fun onMessage(message: String) {
        Logger.tag("MainActivity").log("system key: $message, finishing=${activity.isFinishing}")
    }
}
