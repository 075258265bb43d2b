package app.core.feature.widget.news.hot.worker

import app.base.toggle.AbstractToggle
import app.widget.hot.HotWidgetUpdater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

/**
 * The hot-search widget's list job, run by ProxyWorker: redraws the widget and its ranked rows from
 * HotWidgetProvider.state. (The hot list's source, BaiduNewsLoader.loadHot in app.ad.click, is not built yet.)
 */
class HotWorker : AbstractToggle() {

    override suspend fun check(): Boolean {
        withContext(Dispatchers.Main) {
            HotWidgetUpdater.update()
        }
        return true
    }

    override fun getTime(index: Int): Long = TimeUnit.MINUTES.toMillis(30)
}
