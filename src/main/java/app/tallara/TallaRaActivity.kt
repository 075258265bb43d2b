/*
 * Opens a WbTallaRa web draw when the activity is created and answers its callbacks through
 * TallaRaCallback. The callback loads an ad for a position and returns a result code to the same
 * draw. It also lays out or clears ad content in a WebView found inside the kl2 frame, reports
 * whether a position has an item, forwards named events to the analytics dispatcher, finishes the
 * activity and empties a stored container view. View work is posted to MainExecutor instead of
 * being done inside the callback. The posId and containerView fields are shared state across calls
 * on one callback instance.
 */
package app.tallara

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import com.libVigame.draw.WbTallaRa

import app.media.item.Callback
import app.ads.loader.AdLoader
import app.ads.loader.RouteBuilder
import app.base.lib.common.util.log.Logger as Logs
import base.strings.StringDecoder
import base.text.decode.TextDecoder
import base.text.format.TextAppender
import base.thread.MainExecutor
import core.base.ui.DetailItem
import base.view.util.ViewCleaner
import app.analytics.AnalyticsDispatcher as EventDispatcher
import app.module.web.play.banner.BannerLayoutTask
import app.module.web.play.banner.AdStatusChecker as WebViewClearTask

import cn.kandroidzpz.ppctsfun.R

class TallaRaActivity : DetailItem() {

    /**
     * Left empty, so this class adds no fragment and its content comes from the draw opened in
     * onCreate.
     */
    override fun loadFragment() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        val tallaRa = WbTallaRa(this)
        // The callback keeps both the activity and the draw, so later callbacks can finish this
        // activity and report results back to the same draw.
        tallaRa.openTallaRa(this, false, TallaRaCallback(this, tallaRa))
    }

    class TallaRaCallback(
        val activity: AppCompatActivity,
        val draw: WbTallaRa
    ) : WbTallaRa.oOoOo0 {

        /**
         * Read and cleared only by o0o0OOO0; within this class it is only ever set to null.
         */
        var containerView: ViewGroup? = null
        /**
         * Written by oOOO0o0o, where a null or empty position is replaced by a fixed fallback
         * string and never kept empty.
         */
        var posId = ""

        fun getLogger(): Logs.Tagged {
            return Logs.getLogger(TextDecoder.decode(byteArrayOf(), 227))
        }

        // loads the ad for the given position and reports the result back to the web draw
        override fun oOoOo0(posId: String?) {
            getLogger().log(TextDecoder.decode(byteArrayOf(), 125) + posId + "")
            // A null position becomes empty, so findItem and loadSplash always receive a non-null
            // id.
            val pid = posId ?: ""

            var type = ""
            // type stays empty when there is no current container or no item for the position, and
            // it is passed on as empty in that case.
            RouteBuilder.getInstance().currentContainer()?.findItem(pid, 0)?.let {
                type = it.type ?: ""
            }

            AdLoader.getInstance().loadSplash(pid, activity, activity, Callback { result ->
                val logger = getLogger()
                val bytes = ByteArray(6)
                for (index in 5 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                bytes[0] = (29 xor bytes[0].toInt()).toByte()
                logger.log(
                    String(bytes, Charsets.UTF_8) + StringDecoder.decode(byteArrayOf(), 129) + result
                )
                // The status is matched by enum ordinal. Ordinal 6 reports code 0 and ordinal 7
                // reports code 1, each with the type and position, and any other status reports
                // nothing. Reordering the status enum would silently change this mapping.
                when (result.status.ordinal) {
                    6 -> {
                        draw.returnAdResult(type, 0, pid)
                    }

                    7 -> {
                        draw.returnAdResult(type, 1, pid)
                    }
                }
            })

        }

        // shows the ad inside the web view of the container, or clears it when the size is zero
        override fun oOOO0o0o(posId: String?, width: Int, height: Int, offsetX: Int, offsetY: Int) {
            val logger = getLogger()
            val builder = StringBuilder()
            TextAppender.appendText(byteArrayOf(), 79, builder, posId)
            TextAppender.appendNumber(byteArrayOf(), 189, builder, width)
            TextAppender.appendNumber(byteArrayOf(), 158, builder, height)
            TextAppender.appendNumber(byteArrayOf(), 149, builder, offsetX)
            logger.log(
                builder.append(TextDecoder.decode(byteArrayOf(), 9)).append(offsetY).append(')').toString()
            )
            // posId is updated before the WebView lookup, so it changes even when the method
            // returns early below.
            this.posId =
                if (posId.isNullOrEmpty()) {
                    val bytes = ByteArray(1)
                    for (index in bytes.size - 1 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    bytes[0] = (60 xor bytes[0].toInt()).toByte()
                    String(bytes, Charsets.UTF_8)
                } else posId
            // The !! throws if the activity's layout has no kl2 frame.
            val container: ViewGroup = activity.findViewById<FrameLayout>(R.id.kl2)!!
            var webView: WebView? = null
            // The first WebView child is used; if there is none, the method returns without
            // posting any task.
            for (i in 0..container.childCount - 1) {
                val child = container.getChildAt(i)
                if (child is WebView) {
                    webView = child
                    break
                }
            }
            if (webView == null) return

            // The content is cleared only when both sizes are zero; for example, width 0 with
            // height 50 still goes to BannerLayoutTask, which takes height before width.
            if (height == 0 && width == 0) {
                getLogger().info(TextDecoder.decode(byteArrayOf(), 125))
                MainExecutor.getInstance().post(WebViewClearTask(webView))
            } else {
                MainExecutor.getInstance().post(BannerLayoutTask(this, webView.context, webView, height, width))
            }
        }

        // closes the hosting activity
        override fun oOOoo0Oo() {
            getLogger().log(TextDecoder.decode(byteArrayOf(), 99))
            // Finishing the activity also ends the screen that hosts the draw.
            activity.finish()
        }

        // forwards an event from the web draw
        override fun ooO00oO(name: String?, params: MutableMap<String, String>?) {
            val logger = getLogger()
            val builder = StringBuilder()
            TextAppender.appendText(byteArrayOf(), 228, builder, name)
            logger.log(
                builder.append(TextDecoder.decode(byteArrayOf(), 75)).append(params?.size)
                    .append(')').toString()
            )
            // The call is logged before this check; a null or empty name is dropped, and null
            // params are sent as an empty map.
            if (name.isNullOrEmpty()) return
            EventDispatcher.dispatchEvent(name, params ?: emptyMap())
        }

        // tells whether an ad item exists for the position
        override fun oO0o0oO0(posId: String?): Boolean {
            getLogger().log(StringDecoder.decode(byteArrayOf(), 7) + posId + "]")
            // True only when a current container exists and findItem returns an item, with a null
            // position looked up as empty.
            return RouteBuilder.getInstance().currentContainer()?.findItem(posId ?: "", 0) != null
        }

        // ad closed: empties the container view on the main thread
        override fun o0o0OOO0(posId: String?) {
            getLogger().log(StringDecoder.decode(byteArrayOf(), 218) + posId + "]")
            val container = this@TallaRaCallback.containerView
            // The field is read and nulled before the task is posted, so a repeated close posts a
            // task holding null, which does nothing.
            this@TallaRaCallback.containerView = null
            MainExecutor.getInstance().post(ClearContainerTask(container))
        }

        /**
         * Runs on the main thread. A null group is skipped; otherwise ViewCleaner.clear runs
         * before the children are removed.
         */
        private class ClearContainerTask(private val group: ViewGroup?) : Runnable {

            override fun run() {
                group?.let {
                    ViewCleaner.clear(it)
                    it.removeAllViews()
                }
            }
        }
    }
}
