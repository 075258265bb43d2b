/*
 * Fills the hot-word widget layout on each update() call with the current time, weekday and date,
 * plus the hot word from HotWidgetProvider. It then binds the widget's click targets. Each
 * PendingIntent uses its own request code from 0 to 3, so FLAG_UPDATE_CURRENT never folds two of
 * them together, even when both target HotNewsActivity.
 */
package app.widget.hot.view

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import app.config.ConfigHolder
import app.storage.AppContextHolder
import app.text.codec.StringDecoder
import app.webpage.WebPageActivity
import app.module.feature.news.search.JumpWebPageImpl
import cn.kandroidzpz.ppctsfun.R
import com.vellafen.apiimpl.news.appwidget.hot.HotListService
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import com.vellafen.apiimpl.news.ui.hot.HotInputActivity
import com.vellafen.apiimpl.news.ui.hot.HotNewsActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 小部件内容管理
 */
class HotWidgetViews : RemoteViews(
    AppContextHolder.instance.context.packageName,
    R.layout.g1_
) {

    companion object {
        @JvmField
        val WEEKDAY_NAMES: List<String> = listOf(
            ConfigHolder.decode(byteArrayOf(), 1), ConfigHolder.decode(byteArrayOf(), 2),
            ConfigHolder.decode(byteArrayOf(), 3), ConfigHolder.decode(byteArrayOf(), 4),
            ConfigHolder.decode(byteArrayOf(), 5), ConfigHolder.decode(byteArrayOf(), 6),
            ConfigHolder.decode(byteArrayOf(), 7)
        )

        init {
            // 类加载时解码一次，结果未使用
            ConfigHolder.decode(byteArrayOf(), 122)
        }
    }

    fun update() {
        // A single Calendar read means the time, weekday and date fields all show the same
        // instant.
        val now = Calendar.getInstance()

        val dayOfWeek = now.get(Calendar.DAY_OF_WEEK)
        val threadTime = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 204), Locale.getDefault())
        val day = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 30), Locale.getDefault())
        setTextViewText(R.id.nxj, threadTime.format(now.time))
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 maps it onto indices
        // 0–6 of the seven-entry list. For example, Wednesday is 4 and reads index 3.
        setTextViewText(R.id.fqv, WEEKDAY_NAMES[dayOfWeek - 1])
        setTextViewText(R.id.v0k, day.format(now.time))

        val news = HotWidgetProvider.currentHotWord()

        // An empty name falls back to a decoded prefix followed by the description.
        setTextViewText(R.id.atf, if (news.name.length > 0) news.name else ConfigHolder.decode(byteArrayOf(), 99) + news.description)

        AppContextHolder.instance.run {
            // Tapping the hot-word text opens HotInputActivity with the name as an extra, even
            // when that name is empty.
            Intent(context, HotInputActivity::class.java).apply { putExtra(StringDecoder.decode(byteArrayOf(), 70), news.name) }
                .run { PendingIntent.getActivity(context, 0, this, PendingIntent.FLAG_UPDATE_CURRENT) }
                .also { setOnClickPendingIntent(R.id.atf, it) }

            val name = news.name
            // A non-empty name opens WebPageActivity with the name, a URL prefix from
            // JumpWebPageImpl and an int extra of 2. An empty name opens HotNewsActivity with the
            // description instead.
            val toText = if (name.length > 0) {
                Intent(context, WebPageActivity::class.java).apply {
                    putExtra(ConfigHolder.decode(byteArrayOf(), 251), name)
                    putExtra(StringDecoder.decode(byteArrayOf(), 54), JumpWebPageImpl.getUrlPrefix(name))
                    putExtra(ConfigHolder.decode(byteArrayOf(), 2), 2)
                }
            } else {
                Intent(context, HotNewsActivity::class.java).apply { putExtra(ConfigHolder.decode(byteArrayOf(), 210), news.description) }
            }
            setOnClickPendingIntent(R.id.j7m, PendingIntent.getActivity(context, 1, toText, PendingIntent.FLAG_UPDATE_CURRENT))

            // Tapping R.id.e9g sends a broadcast with a decoded action back to HotWidgetProvider.
            Intent(context, HotWidgetProvider::class.java).apply { action = StringDecoder.decode(byteArrayOf(), 28) }
                .run { PendingIntent.getBroadcast(context, 2, this, PendingIntent.FLAG_UPDATE_CURRENT) }
                .also { setOnClickPendingIntent(R.id.e9g, it) }

            Intent(context, HotListService::class.java).run {
                // Storing the intent's own URI-scheme form as its data brings its contents into
                // what Intent.filterEquals compares.
                data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
                setRemoteAdapter(R.id.zw2, this)
            }

            Intent(context, HotNewsActivity::class.java).run {
                this.putExtra(StringDecoder.decode(byteArrayOf(), 12), R.id.zw2)
                // Tapping a list row merges that row's fill-in intent into this template. The
                // extra carries the list's view id.
                setPendingIntentTemplate(R.id.zw2, PendingIntent.getActivity(context, 3, this, PendingIntent.FLAG_UPDATE_CURRENT))
            }
        }
    }
}
