package app.feature.main.launch.intent

import android.content.Intent
import app.core.strings.codec.runtime.StringDecoder

/** Reads the launch token that RecentSearches.stampIntent puts on the Intents starting the overlay host. */
object IntentReader {
    fun readToken(intent: Intent?): String =
        intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 31)) ?: ""
}
