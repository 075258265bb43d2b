/*
 * Collects launch options through chainable setters and public flags, then launch() writes them
 * into the shared RouterHolder instance under LaunchKeys names, builds an Intent for the overlay
 * host activity and hands it to one of two dispatch paths chosen by target. Fields are read only
 * when launch() runs, so every setter and flag must be set before that call. After dispatching, it
 * sends one analytics event whose value is the target, or a decoded fallback when the target is
 * empty.
 */
package app.download.config

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import device.rom.AppProvider
import app.overlay2.OverlayActivity as AppBaseHost
import strings.codec.StringDecoder

/**
 * 统一的内部导航入口：构造 Intent，把参数写入 RouterHolder 后启动 AppBaseHost
 */

class ActivityLauncher(
    private val context: Context,
    private val fragment: Fragment
) {

    /**
     * Compared with DownloadConfig.CACHE_KEY to pick the dispatch path, and sent as the event
     * value when it is not empty.
     */
    private var target: String = ""

    /**
     * Only a true value writes showTitleKey; false writes nothing under that key.
     */
    var showTitle = false

    /**
     * The paging fields stay 0 unless setPaging is called, yet launch() writes all four every
     * time.
     */
    private var page = 0
    private var pageSize = 0
    private var position = 0
    private var limit = 0

    var highlight = false

    var cancelable: Boolean = true

    var mode = 17
    var loadMoreCount = 0

    /**
     * Returns this so calls can be chained, e.g. ActivityLauncher(ctx, f).setPaging(2, 20, 5,
     * 100).setTarget(t).launch().
     */
    fun setPaging(
        page: Int,
        pageSizeInt: Int,
        position: Int,
        limit: Int
    ): ActivityLauncher{
        this.page = page
        this.pageSize = pageSizeInt
        this.position = position
        this.limit = limit
        return this
    }

    fun setTarget(target: String): ActivityLauncher {
        this.target = target
        return this
    }

    private var extras: Bundle? = null

    fun launch() {

        val intent = Intent(context, AppBaseHost::class.java)
        // Launch values go into this holder instead of into the Intent's extras.
        val instance3 = app.router.holder.RouterHolder.instance
        if (showTitle) {
            instance3.put(app.download.config.LaunchKeys.showTitleKey, true)
        }
        // The fragment's key and the show-title key are the same hidden string (245): the fragment goes in last, so
        // the host finds it (and reads no show-title flag) instead of losing the page.
        instance3.put(app.download.config.LaunchKeys.fragmentKey, fragment)
        instance3.put(app.download.config.LaunchKeys.targetKey, target)
        instance3.put(app.download.config.LaunchKeys.highlightKey, highlight)
        instance3.put(app.download.config.LaunchKeys.cancelableKey, cancelable)
        // Index and count are always written as 0, whatever the other fields hold.
        instance3.put(app.download.config.LaunchKeys.indexKey, 0)
        instance3.put(app.download.config.LaunchKeys.countKey, 0)
        instance3.put(app.download.config.LaunchKeys.modeKey, mode)
        instance3.put(app.download.config.LaunchKeys.pageKey, page)
        instance3.put(app.download.config.LaunchKeys.positionKey, position)
        instance3.put(app.download.config.LaunchKeys.pageSizeKey, pageSize)
        instance3.put(app.download.config.LaunchKeys.limitKey, limit)
        // Only the sign of loadMoreCount matters: 3 writes true under loadMoreKey, while 0 or a
        // negative count writes nothing.
        if (loadMoreCount > 0) instance3.put(app.download.config.LaunchKeys.loadMoreKey, true)

        // Extras are copied only when the bundle is non-null and holds at least one entry.
        if (extras != null && !extras!!.isEmpty) {
            intent.putExtras(extras!!)
        }
        // Only the cache target gets the no-animation and task-on-home flags and goes through
        // sendIntent; every other target uses dispatch with no flags added.
        if (target == app.download.config.DownloadConfig.CACHE_KEY) {
            if (AppProvider.isSupported() && AppProvider.sdkLevel() >= Build.VERSION_CODES.HONEYCOMB) {
                intent.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            intent.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME)
            // On both paths the intent is stamped after its flags are set and before it is handed
            // on.
            app.recent.intent.RecentSearches.stampIntent(intent)
            app.cache.prefetch.DelegatingProvider.instance.sendIntent(context, intent)
        } else {
            app.recent.intent.RecentSearches.stampIntent(intent)
            app.cache.prefetch.DelegatingProvider.instance.dispatch(context, intent)
        }

        // An empty target falls back to the result of StringDecoder.decode with 23.
        val eventValue = target?.takeIf { it.isNotEmpty() } ?: StringDecoder.decode(byteArrayOf(), 23)
        // 事件名按相邻字节异或编码，从后往前逐字节还原
        val eventBytes = ByteArray(25)
        // Walking from the last index down to 1 means each byte is combined with its neighbour
        // before that neighbour is changed; byte 0 has no neighbour and is combined with 34 after
        // the loop.
        var index = 24
        while (index >= 1) {
            eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
            index--
        }
        eventBytes[0] = (34 xor eventBytes[0].toInt()).toByte()
        val eventName = String(eventBytes, Charsets.UTF_8)
        // The event map has a single entry, keyed by a decoded string, whose value is eventValue.
        app.analytics.AnalyticsDispatcher.dispatchEvent(eventName, mapOf(StringDecoder.decode(byteArrayOf(), 59) to eventValue))
    }
}
