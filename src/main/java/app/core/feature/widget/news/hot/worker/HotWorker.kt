package app.core.feature.widget.news.hot.worker

import app.ad.click.BaiduNewsLoader
import app.ad.click.loadHot
import app.base.toggle.AbstractToggle
import app.widget.hot.HotWidgetUpdater
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

/**
 * The hot-search widget's list job, run by ProxyWorker: loads the hot list into HotWidgetProvider.state (its first
 * word is the widget's suggestion; without a list the rows say the load failed) and redraws the widget.
 */
class HotWorker : AbstractToggle() {

    override suspend fun check(): Boolean {
        val hot = BaiduNewsLoader.instance.loadHot()
        val state = HotWidgetProvider.StateAlias
        val items = hot.value
        if (hot.isNone && !items.isNullOrEmpty()) {
            state.items = items
            state.description = items.first().author ?: ""
        } else if (state.items.isNullOrEmpty()) {
            state.version = 2
        }
        withContext(Dispatchers.Main) {
            HotWidgetUpdater.update()
        }
        return true
    }

    override fun getTime(index: Int): Long = TimeUnit.MINUTES.toMillis(30)
}
