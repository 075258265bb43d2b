/*
 * Binds MenuItem values into rows of the tw2 layout for a BaseQuickAdapter list. Each row shows
 * the title with the item's icon on its left. The second text view shows the subtitle, or a
 * trailing arrow drawable when the subtitle is null or empty.
 */
package app.menu.prefs

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import cn.kandroidzpz.ppctsfun.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import app.menu.model.MenuItem

class MenuAdapter(data: MutableList<MenuItem>) :
    BaseQuickAdapter<MenuItem, BaseViewHolder>(R.layout.tw2, data) {

    init {
        oOOO0o0o(R.id.o4h)
    }

    override fun convert(holder: BaseViewHolder, item: MenuItem) {
        val title = holder.getView<AppCompatTextView>(R.id.vol)
        val subtitle = holder.getView<AppCompatTextView>(R.id.fjn)

        title.text = item.title

        val icon = ContextCompat.getDrawable(context, item.iconRes)
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // here to its minimum size; a missing drawable leaves the title without an icon.
        icon?.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)
        title.setCompoundDrawables(icon, null, null, null)

        val subt = item.subtitle
        if ((subt == null || subt.isEmpty())) {
            // No subtitle: show a trailing arrow instead
            val arrow = ContextCompat.getDrawable(context, R.drawable.czs)
            arrow?.setBounds(0, 0, arrow.minimumWidth, arrow.minimumHeight)
            subtitle.setCompoundDrawables(null, null, arrow, null)
        } else {
            subtitle.text = item.subtitle
            // Views are recycled between rows, so an arrow left by an earlier row without a
            // subtitle is cleared here.
            subtitle.setCompoundDrawables(null, null, null, null)
        }
    }
}
