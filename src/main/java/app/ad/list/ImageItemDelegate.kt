/*
 * Inflates and binds list rows for ad cards with a title, body, date label and image.
 * createViewHolder builds a Holder, and bindViewHolder fills it and stores the card in boundItem.
 * The row's click listener later reads that card and passes it to the supplied ItemClickListener.
 */
package app.ad.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ad.ui.widget.BaseAdCard
import app.ui.textscale.TextScaleController
import app.base.ui.BaseDialogFragment
import app.common.text.codec.impl.StringCipher
import cn.kandroidzpz.ppctsfun.R

class ImageItemDelegate(
    val listener: ItemClickListener,
) : BaseDialogFragment() {

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): RecyclerView.ViewHolder {
        // Passing parent with false gives the row the parent's layout params but leaves attaching
        // it to the RecyclerView.
        val view = inflater.inflate(R.layout.ug_, parent, false)
        return Holder(view)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        val holder = holder as Holder
        val ad = data as BaseAdCard
        val pos = positionOf(holder)
        // Binding stops when positionOf reports NO_POSITION (-1), so nothing is drawn or recorded.
        if (pos == DiffUtil.DiffResult.NO_POSITION) return

        ad.onVisible(holder.itemView)
        // The stored card replaces any card left from a recycled binding, so later clicks report
        // this one.
        holder.boundItem = ad
        holder.titleView.text = ad.header
        holder.subtitleView.text = ad.body
        holder.dateView.text = StringCipher.decode(byteArrayOf(), 25)
        val options = ad.options
        // The image is made visible on every bind because recycled holders reuse their views.
        holder.imageView.visibility = View.VISIBLE
        // Only the first option is applied, and the exposure tracker is attached only when one
        // exists.
        if (options.isNotEmpty()) {
            options[0].apply(holder.imageView)
            holder.exposureTracker.bindView(holder.itemView)
        }
    }

    inner class Holder(itemView: View) : BaseHolder(itemView) {
        val titleView: TextView = itemView.findViewById(com.qq.e.R.id.title)!!

        val subtitleView: TextView = itemView.findViewById(R.id.haw)!!

        val dateView: TextView = itemView.findViewById(R.id.date)!!

        val imageView: ImageView = itemView.findViewById(R.id.kgi)!!

        val exposureTracker = TextScaleController()

        init {
            // The listener is set once per holder and reads boundItem at click time. A click
            // before any bind is ignored.
            itemView.setOnClickListener { view ->
                val ad = boundItem as? BaseAdCard ?: return@setOnClickListener
                listener.onItemClick(ad, view)
            }
        }
    }
}
