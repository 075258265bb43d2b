/*
 * Creates and binds RecyclerView rows for ad cards. Each row shows the card's header, body and
 * caption plus up to three option thumbnails, and clicks pass the card to the ItemClickListener.
 * Each holder sizes its thumbnail row once, from the screen width, when it is created.
 */
package app.ad.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.kandroidzpz.ppctsfun.R
import app.base.adapter.ItemDelegate
import ad.ui.widget.BaseAdCard
import app.ui.textscale.TextScaleController
import app.core.base.framework.common.util.ScreenUtils
import lib.common.extension.number.NumberUtils

class AdListAdapter(
    val handler: ItemClickListener
) : ItemDelegate() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return AdViewHolder(inflater.inflate(R.layout.wuu, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val viewHolder = holder as AdViewHolder
        val adItem = item as BaseAdCard
        // Binding proceeds only when findPosition returns a real position; on -1 the holder is
        // left untouched, including its previous boundItem.
        findPosition(viewHolder).takeIf { it != -1 }?.let {
            // Called on every successful bind, so a recycled row reports the card again each time
            // it is rebound.
            adItem.onVisible(viewHolder.itemView)
            viewHolder.boundItem = item
            viewHolder.titleView.text = adItem.header
            viewHolder.subtitleView.text = adItem.body
            viewHolder.dateView.text = adItem.caption
            val options = adItem.options
            // Slots past the option list become INVISIBLE rather than GONE, so they keep their
            // space: with two options, slots 0 and 1 show and slot 2 is hidden. Options beyond the
            // third are never shown.
            viewHolder.thumbnails.forEachIndexed { i, image ->
                if (i > options.lastIndex) {
                    image.visibility = View.INVISIBLE
                } else {
                    image.visibility = View.VISIBLE
                    options[i].apply( image)
                }
            }
            viewHolder.tracker.bindView( viewHolder.itemView)
        }
    }

    inner class AdViewHolder(itemView: View) : BaseHolder(itemView) {
        /**
         * The title id comes from com.qq.e.R, not the app's R; each !! fails at holder creation if
         * the inflated layout lacks that view.
         */
        val titleView: TextView = itemView.findViewById(com.qq.e.R.id.title)!!
        val subtitleView: TextView = itemView.findViewById(R.id.haw)!!
        val dateView: TextView = itemView.findViewById(R.id.date)!!
        val thumbnails = arrayOf<ImageView>(
            itemView.findViewById(R.id.kgi)!!,
            itemView.findViewById(R.id.bib)!!,
            itemView.findViewById(R.id.yrj)!!
        )
        /**
         * One controller per holder, rebound to the row view on each bind.
         */
        val tracker = TextScaleController()

        init {
            // boundItem is read at click time, so the listener follows rebinding; a click before
            // any bind, or on a non-BaseAdCard item, does nothing.
            itemView.setOnClickListener { view ->
                boundItem?.let { item ->
                    (item as? BaseAdCard)?.let {
                        handler.onItemClick(it, view)
                    }
                }
            }
            // The first thumbnail's parent is cast to ViewGroup and resized; a parent that is not
            // a ViewGroup throws here.
            thumbnails.first().parent.let {
                val viewGroup = it as ViewGroup
                val params = viewGroup.layoutParams
                // Example: a 1080 px wide screen at density 3 gives 1080 − 72 − 24 = 984, then 984
                // / 3 = 328 and 328 / 1.4 ≈ 234, with rounding by NumberUtils.round at each
                // division. A null params skips resizing.
                params?.apply {
                    // Three thumbnails per row, width-to-height ratio 1.4
                    height = NumberUtils.round(NumberUtils.round((ScreenUtils.getScreenWidth()
                            - (itemView.context.resources.displayMetrics.density * 12 * 2).toInt()
                            - (itemView.context.resources.displayMetrics.density * 4 * 2)
                            ) / 3f) / 1.4f)
                    // The params are reassigned so the view requests a layout with the new height;
                    // changing the field alone would not trigger that.
                    viewGroup.layoutParams = this
                }
            }
        }
    }
}
