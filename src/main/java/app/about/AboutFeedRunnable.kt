/*
 * Builds a deep-link route from app identifiers and opens it when run. It first turns off the
 * activity tracker's finish-on-background flag. Then, in the fragment's lifecycle scope, it joins
 * the app id, project id and lsn into key=value pairs under decoded keys, encodes that text as
 * base64url and passes a route built from it to the navigator.
 */
package app.about

import androidx.lifecycle.lifecycleScope
import com.vellafen.openlib.ui.about.AboutFragment
import kotlinx.coroutines.launch
import okio.ByteString.Companion.toByteString
import app.base.lib.common.util.log.Logger
import app.analytics.AppProxy
import app.activity.tracker.ActivityTracker
import app.cache.web.Navigator
import app.text.builder.core.impl.TextBuilder
import app.text.decode.core.impl.StringCodec
import com.tools.log.config.LogSwitch
import shared.strings.StringDecoder

/**
 * 运行跳转
 */
internal class AboutFeedRunnable (
    private val fragment: AboutFragment
): Runnable {
    override fun run() {
        // Set synchronously on the calling thread, before the launched coroutine gets to run.
        ActivityTracker.getInstance().finishOnBackground = false
        // Tied to the fragment's lifecycle, so the work is cancelled if the fragment is destroyed
        // before it finishes.
        fragment.lifecycleScope.launch {
            val params = listOf(
                StringDecoder.decode(ByteArray(0), 106) to AppProxy.instance.getAppId(),
                StringDecoder.decode(ByteArray(0), 107) to AppProxy.instance.getProjectId(),
                StringDecoder.decode(ByteArray(0), 85) to AppProxy.instance.getLsn()
            )
            // Each pair becomes key=value, joined by a decoded separator; with pairs (a,1) and
            // (b,2) and separator s the result is a=1sb=2.
            val urlPrams: String = params.joinToString(StringCodec.decode(ByteArray(0), 150)) { "${it.first}=${it.second}" }
            // The debug text is only built when the level-1 switch is on.
            if (LogSwitch.isEnabled(1)) {
                Logger.debug(TextBuilder.appendDecoded(ByteArray(0), 101, StringBuilder(), urlPrams))
            }
            // the joined parameters are passed on as url-safe base64
            val b64Params: String = urlPrams.toByteArray().toByteString().base64Url()
            if (LogSwitch.isEnabled(1)) {
                Logger.debug(TextBuilder.appendDecoded(ByteArray(0), 29, StringBuilder(), b64Params))
            }
            Navigator.navigate(
                fragment.context,
                Navigator.Route2(
                    "${StringDecoder.decode(ByteArray(0), 85)}$b64Params",
                    StringDecoder.decode(ByteArray(0), 164),
                    StringDecoder.decode(ByteArray(0), 110)
                )
            )
        }
    }
}
