package app.ui.highlight

import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import app.base.core.common.di.holder.baseAppComponent
import app.base.core.common.util.file.FileUtil
import app.report.crash.LogUtil
import app.text.build.core.TextBuilder
import app.text.decode.core.impl.TextDecoder
import app.cache.store2.AppCacheInfo
import app.filescan.FileScanner
import kotlinx.coroutines.CoroutineScope
import secure.text.StringCodec

class RecentAppsLoader(private val presenter: StatusPoller) : suspend (CoroutineScope) -> Boolean {
    class TimeComparator : Comparator<AppCacheInfo> {
        override fun compare(o1: AppCacheInfo, o2: AppCacheInfo): Int {
            return compareValues(o2.lastModified, o1.lastModified)
        }
    }

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val sourceApps = FileScanner.scanExternal()
        val recentInstalledApps = mutableListOf<AppCacheInfo>()
        sourceApps.forEach { app ->
            val context = baseAppComponent.context()
            val packageName = app.label
            val isInstalled = try {
                context.packageManager.getApplicationInfo(packageName, 0).enabled
            } catch (e: Exception) {
                false
            }
            val time = System.currentTimeMillis() - app.size
            LogUtil.logWarning(
                TextDecoder.decode(byteArrayOf(), 178),
                StringCodec.decode(byteArrayOf(), 34) + isInstalled + TextDecoder.decode(
                    byteArrayOf(),
                    217
                ) + time
            )
            // keep enabled packages and those older than three days
            if (isInstalled || time > 72 * 60 * 60000) {
                recentInstalledApps.add(app)
            }
        }
        val sortedApps = recentInstalledApps.sortedWith(TimeComparator())
        presenter.recentApps.set(sortedApps)
        val num = presenter.currentApps()?.size ?: 0
        val numStr = num.toString()
        val builder = StringBuilder()
        TextBuilder.appendField(byteArrayOf(), 90, builder, numStr)
        val msgContent = TextBuilder.finishField(byteArrayOf(), 182, builder)
        val view = presenter.view()
        val keys = arrayOf<String?>(numStr)
        val color = Color.parseColor(TextDecoder.decode(byteArrayOf(), 73))
        val string = SpannableString(msgContent)
        // color the first occurrence of each key
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = msgContent.indexOf(key)
                    if (start < 0) {
                        break
                    }
                    val end = key.length + start
                    string.setSpan(ForegroundColorSpan(color), start, end, 33)
                }
            }
        }
        view.setSummary(string)
        return true
    }
}
