/*
 * Handles the hot-list widget's lifecycle broadcasts and owns the NewsConfig that HotListService
 * reads. Enabling the first instance queues HotWorker after five seconds and HotTimeWorker at once
 * through ProxyWorker; removing the last instance hands both workers to runWorkerNow. Each update
 * pushes a freshly built HotWidgetViews to every widget id. One custom action marks an empty list
 * as version 1 and then queues HotWorker again. The shared config lives in an AtomicReference, and
 * all three setter helpers write its name field.
 */
package com.vellafen.apiimpl.news.appwidget.hot

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.navigation.fragment.DefaultTagLogTree
import app.news.model.NewsConfig
import app.core.feature.widget.news.hot.ActionTracker
import app.widget.hot.view.HotWidgetViews
import app.widget.hot.worker.HotTimeWorker
import app.core.feature.widget.news.hot.worker.HotWorker
import app.guard.text.codec.impl.StringCipher
import com.vellafen.api.manager.worker.ProxyWorker
import shield.text.StringDecoder
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

class HotWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        DefaultTagLogTree.info(
            StringCipher.decode(byteArrayOf(), 9),
            StringDecoder.decode(byteArrayOf(), 74)
        )

        // The platform passes these parameters as nullable; any null ends the update without
        // touching the widgets.
        if (context == null) return
        if (appWidgetManager == null) return
        if (appWidgetIds == null) return

        // Each id gets its own HotWidgetViews, filled by update() before the manager pushes it.
        appWidgetIds.forEach { id ->
            val widgetView = HotWidgetViews()
            widgetView.update()
            appWidgetManager.updateAppWidget(id, widgetView)
        }
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        DefaultTagLogTree.info(
            StringDecoder.decode(byteArrayOf(), 160),
            StringCipher.decode(byteArrayOf(), 36)
        )
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        DefaultTagLogTree.info(
            StringCipher.decode(byteArrayOf(), 25),
            StringDecoder.decode(byteArrayOf(), 145)
        )
        // Both workers are handed to ProxyWorker.runWorkerNow when the last instance is removed,
        // HotWorker first.
        ProxyWorker.runWorkerNow(HotWorker::class.java)
        ProxyWorker.runWorkerNow(HotTimeWorker::class.java)
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        DefaultTagLogTree.info(
            StringDecoder.decode(byteArrayOf(), 83),
            StringDecoder.decode(byteArrayOf(), 89)
        )
        // The delays are converted to milliseconds: 5 s becomes 5000 ms for HotWorker, and
        // HotTimeWorker gets 0.
        ProxyWorker.enqueueWork(
            HotWorker::class.java,
            TimeUnit.SECONDS.toMillis(5)
        )
        ProxyWorker.enqueueWork(
            HotTimeWorker::class.java,
            TimeUnit.SECONDS.toMillis(0)
        )
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // super.onReceive runs first, so the standard update, delete, enable and disable callbacks
        // are dispatched before the custom action check below.
        super.onReceive(context, intent)
        if (context == null) return
        if (intent == null) return

        // Broadcasts without an action are ignored.
        val action = intent.action ?: return
        DefaultTagLogTree.info(
            StringDecoder.decode(byteArrayOf(), 33),
            StringDecoder.decode(byteArrayOf(), 182) + action
        )

        when (action) {
            // Only this one action is handled; any other action does nothing beyond the log.
            StringCipher.decode(byteArrayOf(), 28) -> {
                // A null or empty item list sets version 1, which HotListService maps to its first
                // status text, and the tracker counter is updated and flushed. HotWorker is then
                // queued with no delay in either case.
                if (StateAlias.items.isNullOrEmpty()) {
                    // 无任何数据
                    StateAlias.version = 1
                    ActionTracker.actionCounter.update()
                    ActionTracker.actionCounter.flush()
                }
                ProxyWorker.enqueueWork(
                    HotWorker::class.java,
                    TimeUnit.SECONDS.toMillis(0)
                )
            }
        }
    }

    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
        DefaultTagLogTree.info(
            StringCipher.decode(byteArrayOf(), 227),
            StringDecoder.decode(byteArrayOf(), 54)
        )
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        DefaultTagLogTree.info(
            StringCipher.decode(byteArrayOf(), 74),
            StringCipher.decode(byteArrayOf(), 37)
        )
    }

    companion object {
        @JvmField
        val state = AtomicReference<NewsConfig>(NewsConfig())

        init {
            StringCipher.decode(byteArrayOf(), 56)
            StringDecoder.decode(byteArrayOf(), 57)
            StringCipher.decode(byteArrayOf(), 170)
        }

        /**
         * Returns the current config; if the reference holds null, it installs and returns a new
         * NewsConfig, so callers never receive null.
         */
        val StateAlias: NewsConfig
            get() = state.get() ?: NewsConfig().also { state.set(it) }

        /**
         * A null title is stored as an empty string.
         */
        fun setTitle(v: String?) {
            StateAlias.name = v ?: ""
        }

        fun currentHotWord(): NewsConfig = StateAlias

        /**
         * setMessageFlag and saveInput both forward to setTitle, so all three write the same name
         * field.
         */
        fun setMessageFlag(v: String?) = setTitle(v)

        fun saveInput(v: String?) = setTitle(v)

    }

}
