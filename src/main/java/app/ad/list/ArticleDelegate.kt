/*
 * Binds ad cards into an article-style list row and forwards row taps to the host listener.
 * onCreateViewHolder inflates the row and wraps it in an ArticleHolder, which looks up its views
 * and installs the click handler once. onBindViewHolder then fills those views from a BaseAdCard.
 * The holder's boundItem field is the state shared between binding and clicking.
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

class ArticleDelegate(
    val host: ItemClickListener
) : ItemDelegate() {

    inner class ArticleHolder(view: View) : BaseHolder(view) {
        val titleView: TextView = view.findViewById(R.id.title)!!
        val subtitleView: TextView = view.findViewById(R.id.summary)!!
        val dateView: TextView = view.findViewById(R.id.date)!!
        val coverView: ImageView = view.findViewById(R.id.app_icon)!!
        val binder = TextScaleController()

        init {
            // Taps that arrive before any bind, or while boundItem is not a BaseAdCard, return
            // without reaching the host.
            itemView.setOnClickListener { host.onItemClick(boundItem as? BaseAdCard ?: return@setOnClickListener, it) }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.ad_listitem_article, parent, false)
        return ArticleHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        holder as ArticleHolder
        val ad = item as BaseAdCard
        // When findPosition yields -1 the holder keeps whatever it showed before, and onVisible is
        // not called.
        if (findPosition(holder) == -1) return
        ad.onVisible(holder.itemView)
        holder.boundItem = ad
        holder.titleView.text = ad.header
        holder.subtitleView.text = ad.body
        holder.dateView.text = ad.caption
        val actions = ad.options

        holder.coverView.run {
            isVisible = true
            // Only the first option is applied to the cover. With no options the cover is made
            // visible but left untouched, and text scaling is not bound.
            if (actions.isNotEmpty()) {
                actions[0].apply(this)
                holder.binder.bindView(holder.itemView)
            }
        }
    }

}
