package app.widget.hot

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import app.storage.AppContextHolder
import app.widget.hot.view.HotWidgetViews
import cn.kandroidzpz.ppctsfun.R
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider

/** Redraws every placed hot-search widget from HotWidgetProvider's state, its ranked list too. */
object HotWidgetUpdater {
    fun update() {
        val context = AppContextHolder.instance.context
        val manager = AppWidgetManager.getInstance(context)
        val ids = manager.getAppWidgetIds(ComponentName(context, HotWidgetProvider::class.java))
        ids.forEach { id -> manager.updateAppWidget(id, HotWidgetViews().apply { update() }) }
        manager.notifyAppWidgetViewDataChanged(ids, R.id.zw2)
    }
}
