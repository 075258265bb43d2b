/*
 * Supplies the rows of the hot-list app widget's collection view. The factory copies the version
 * and item list from HotWidgetProvider's shared NewsConfig when it is created and again on each
 * data-set change, so the rows show whatever that config held at the last refresh. getViewAt
 * builds one PlaceholderRemoteViews per position. A row with no author shows a status text chosen
 * by version; any other row shows a ranked author line and a click fill-in intent that carries the
 * author.
 */
package com.vellafen.apiimpl.news.appwidget.hot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.navigation.fragment.DefaultTagLogTree
import app.page.model.PageInfo
import app.widget.hot.view.PlaceholderRemoteViews
import app.guard.text.codec.impl.StringCipher
import cn.kandroidzpz.ppctsfun.R
import shield.text.StringDecoder

class HotListService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        return HotListFactory(this)
    }

    class HotListFactory(context: Context) : RemoteViewsFactory {

        /**
         * Snapshot of the shared config's items, null until onCreate. getViewAt reads it by index,
         * so a missing list or index gives a null item.
         */
        var items: List<PageInfo>? = null

        override fun onCreate() {
            DefaultTagLogTree.info(
                StringDecoder.decode(byteArrayOf(), 4),
                StringDecoder.decode(byteArrayOf(), 59)
            )
            val st = HotWidgetProvider.StateAlias
            viewType = st.version
            items = st.items
        }

        override fun onDataSetChanged() {
            DefaultTagLogTree.info(
                StringCipher.decode(byteArrayOf(), 98),
                StringCipher.decode(byteArrayOf(), 28)
            )
            val st = HotWidgetProvider.StateAlias
            viewType = st.version
            items = st.items
        }

        override fun onDestroy() {
            DefaultTagLogTree.info(
                StringDecoder.decode(byteArrayOf(), 126),
                StringCipher.decode(byteArrayOf(), 134)
            )
        }

        /**
         * The count is fixed at 8 whatever the list size, so positions past the end of the list
         * get a null item and take the empty-row branch.
         */
        override fun getCount(): Int {
            return 8
        }

        override fun getViewAt(position: Int): RemoteViews {
            val item = items?.let { it.getOrNull(position) }

            DefaultTagLogTree.info(
                StringCipher.decode(byteArrayOf(), 223),
                StringCipher.decode(byteArrayOf(), 81) + item
            )

            return PlaceholderRemoteViews().apply {
                val type = viewType
                // This is true for a null item as well as an empty author. The branch hides the
                // row container q37, shows aj1 and returns early, so no click intent is set.
                if (item?.author.isNullOrEmpty()) {
                    setViewVisibility(R.id.q37, View.GONE)
                    setViewVisibility(R.id.aj1, View.VISIBLE)

                    // The status text depends on the version copied from the shared config: 1 and
                    // 2 each get their own string, and any other value gets an empty one.
                    val positionTypeStr = when (type) {
                        1 -> StringCipher.decode(byteArrayOf(), 85)
                        2 -> StringCipher.decode(byteArrayOf(), 61)
                        else -> ""
                    }
                    setTextViewText(R.id.aj1, positionTypeStr)
                    return@apply
                } else {
                    setViewVisibility(R.id.q37, View.VISIBLE)
                    setViewVisibility(R.id.aj1, View.GONE)
                }

                // The rank is one-based: position 0 shows "1", then the separator, then the
                // author.
                setTextViewText(R.id.vbf, "${position + 1}" + StringCipher.decode(byteArrayOf(), 172) + item?.author)
                // Only the first row shows qi0; every other row hides it.
                setViewVisibility(R.id.qi0, if (position == 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                })

                val fillIntent = Intent()
                val extras = Bundle()
                extras.putString(StringDecoder.decode(byteArrayOf(), 210), item?.author)
                fillIntent.putExtras(extras)

                // On click, the platform merges this fill-in intent into the collection's
                // pending-intent template, so the author extra is passed along.
                setOnClickFillInIntent(R.id.q37, fillIntent)
            }
        }

        /**
         * Returning null lets the host use its default loading view.
         */
        override fun getLoadingView(): RemoteViews? {
            return null
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        /**
         * Ids are just the positions; since hasStableIds is false, the host does not rely on them
         * across refreshes.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun hasStableIds(): Boolean {
            return false
        }

        /**
         * Holds the version copied from the shared config. It is set to 0 at construction, before
         * onCreate overwrites it.
         */
        var viewType: Int = 0

        companion object {
            init {
                StringCipher.decode(byteArrayOf(), 78)
            }
        }

    }

}
