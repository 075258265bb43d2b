/*
 * Shows a nullable list of Label as rows with a title and an image whose mipmap depends on the
 * label's visible flag, and reports row clicks to an optional clickListener. Each ItemHolder
 * subscribes to its row view's throttled clicks and hands them to a ViewClickAction built from the
 * view and the holder. The holder's onClick looks up the label at its layout position. Binding
 * writes each label's position into label.index.
 */
package app.ui.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.layout.model.Label
import app.net.gate.ViewClickAction
import cn.kandroidzpz.ppctsfun.R
import com.jakewharton.rxbinding4.view.clicks
import o00o0OOO.oOoOo0.oOoOo0.oo0O00oo.oOoOo0
import java.util.concurrent.TimeUnit

class ItemClickAdapter(var items: MutableList<Label>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * While this is null, onClick does nothing; it is read at click time, so it can be set at any
     * point.
     */
    var clickListener: OnItemClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: View =
            LayoutInflater.from(parent.context).inflate(R.layout.jm4, parent, false)
        return ItemHolder(v)
    }

    override fun getItemCount(): Int {
        return if (items != null) {
            items!!.size
        } else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        val item: Label? = items?.get(pos)
        // Records the bound position on the label; a null list skips this.
        item?.index = pos
        (holder as ItemHolder).title.text = item?.text
        // All holders come from onCreateViewHolder as ItemHolder, so the cast holds. The image
        // uses mtm only for a non-null, visible label; otherwise it uses ewx.
        if (item != null && item.visible) {
            oOoOo0.o00oOoo0(
                holder.image,
                R.mipmap.mtm
            )
        } else
            oOoOo0.o00oOoo0(holder.image, R.mipmap.ewx)
    }

    interface OnItemClickListener {
        fun onItemClick(itemView: View?, position: Int, label: Label?)
    }

    /**
     * inner, so onClick can read the adapter's items and clickListener.
     */
    inner class ItemHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        val image: AppCompatImageView
        val title: AppCompatTextView

        init {
            image = v.findViewById<AppCompatImageView>(R.id.ij9)!!
            title = v.findViewById<AppCompatTextView>(R.id.tfr)!!
            // Clicks are throttled to at most one per 500 ms
            v.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(ViewClickAction(v, this))
        }

        override fun onClick(v: View) {
            if (clickListener != null)
                // items is read at click time, so the label passed is the one at layoutPosition
                // now, not the one present at bind time.
                clickListener!!.onItemClick(v, layoutPosition, items?.get(layoutPosition))
        }


    }
}
