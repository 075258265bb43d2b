/*
 * Builds a BadgeView for a tab, copying the tab's icon resource and title into it; the middle
 * argument is ignored.
 */
package app.badge.view

import android.content.Context
import android.view.View
import app.media.item.AppLog
import app.tabs.ui.BaseTab

object TabViewFactory : AppLog<Context, Any?, BaseTab, View> {
    override fun create(context: Context, ignored: Any?, tab: BaseTab): View {
        return BadgeView(context).apply {
            setMResId(tab.iconRes)
            setMName(tab.title)
        }
    }
}
