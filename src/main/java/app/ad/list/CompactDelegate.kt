/*
 * Binds ad cards into a compact list row whose cover image is sized from the screen width, and
 * forwards row taps to the host listener. CompactHolder looks up its views, sets the click handler
 * and resizes the cover once when it is created, so every later bind reuses that size.
 * onBindViewHolder fills the text and cover from a BaseAdCard and records the card in boundItem
 * for the click handler.
 */
package app.ad.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import cn.kandroidzpz.ppctsfun.R

import app.base.adapter.ItemDelegate
import ad.ui.widget.BaseAdCard
import app.ui.textscale.TextScaleController

import app.core.common.util.device.display.ScreenSize

import lib.util.common.math.LazyFactory

class CompactDelegate(
    val host: ItemClickListener
) : ItemDelegate() {

    inner class CompactHolder(view: View) : BaseHolder(view) {

        val titleView: TextView = view.findViewById(R.id.title)!!
        val subtitleView: TextView = view.findViewById(R.id.summary)!!
        val dateView: TextView = view.findViewById(R.id.date)!!
        val coverView: ImageView = view.findViewById(R.id.app_icon)!!
        val binder = TextScaleController()

        init {
            itemView.setOnClickListener {
                // Taps that arrive before any bind, or while boundItem is not a BaseAdCard, return
                // without calling the host.
                host.onItemClick(boundItem as? BaseAdCard ?: return@setOnClickListener, it)
            }
            // Cover takes 133/360 of the screen width with a 0.56 height ratio
            coverView.layoutParams?.let { params ->
                params.width = ScreenSize.screenWidth * 133 / 360
                // For a 399 px width, 399 * 0.56 = 223.44 is passed to roundToInt to get the
                // height.
                params.height = LazyFactory.roundToInt(params.width * 0.56f)
                // Reassigning the params makes the view lay out again with the new size. If the
                // inflated view has no params, the cover keeps its layout size.
                coverView.layoutParams = params
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.ad_listitem_compact, parent, false)
        return CompactHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        holder as CompactHolder
        val ad = item as BaseAdCard
        // A -1 from findPosition skips the bind, leaving the previous contents and not reporting
        // visibility.
        if (findPosition(holder) == -1) {
            return
        }
        ad.onVisible(holder.itemView)
        holder.boundItem = ad
        holder.titleView.text = ad.header
        holder.subtitleView.text = ad.body
        holder.dateView.text = ad.caption
        val actions = ad.options
        holder.coverView.run {
            isVisible = true
            // Only the first option drives the cover, and text scaling is bound only when at least
            // one option exists.
            if (actions.isNotEmpty()) {
                actions[0].apply(this)
                holder.binder.bindView(holder.itemView)
            }
        }
    }
}
