/*
 * Shows a nullable list of Item as rows, each inflated from R.layout.sio and holding one image
 * view and one text view. onCreateViewHolder inflates a row and wraps it in ImageTextHolder, which
 * looks up both views once. onBindViewHolder then chooses, per item, which views are visible, the
 * title text and the mipmap resource passed with the image view to oOoOo0.o00oOoo0. Binding also
 * writes the row position back into item.count.
 */
package app.ui.list.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.layout.model.Item
import cn.kandroidzpz.ppctsfun.R
import o00o0OOO.oOoOo0.oOoOo0.oo0O00oo.oOoOo0

class ImageTextAdapter(var items: MutableList<Item>?) :
    RecyclerView.Adapter<ImageTextAdapter.ImageTextHolder>() {
    /**
     * A null list reports 0 rows, so onBindViewHolder is not asked to bind any row.
     */
    override fun getItemCount(): Int {
        return if (items != null) {
            items!!.size
        } else 0
    }

    override fun onBindViewHolder(holder: ImageTextHolder, pos: Int) {
        // The list holds non-null Item values, so item is null only when items itself is null.
        val item: Item? = items?.get(pos)
        when {
            item == null -> {
                holder.image.visibility = View.VISIBLE
                holder.title.visibility = View.GONE
            }
            else -> {
                // Stores the bound position on the item; it is overwritten whenever the item is
                // bound again at another position.
                item.count = pos
                when {
                    // A null or empty label hides both views, whatever flagged and note hold.
                    TextUtils.isEmpty(item.label) -> {
                        holder.image.visibility = View.GONE
                        holder.title.visibility = View.GONE
                    }
                    else -> {
                        holder.image.visibility = View.VISIBLE
                        when {
                            // Flagged items use gjz and show note; unflagged ones use und and show
                            // label. For example, label "A", flagged true and note "" leaves the
                            // image visible with gjz and the title gone.
                            item.flagged -> {
                                oOoOo0.o00oOoo0(
                                    holder.image,
                                    R.mipmap.gjz
                                )
                                when {
                                    TextUtils.isEmpty(item.note) -> holder.title.visibility =
                                        View.GONE
                                    else -> {
                                        holder.title.visibility = View.VISIBLE
                                        holder.title.text = item.note
                                    }
                                }
                            }
                            else -> {
                                holder.title.visibility = View.VISIBLE
                                holder.title.text = item.label
                                oOoOo0.o00oOoo0(
                                    holder.image,
                                    R.mipmap.und
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageTextHolder {
        val v: View =
            LayoutInflater.from(parent.context).inflate(R.layout.sio, parent, false)
        return ImageTextHolder(v)
    }

    class ImageTextHolder(v: View) :
        RecyclerView.ViewHolder(v) {
        val image: AppCompatImageView
        val title: AppCompatTextView

        init {
            // The !! throws while the row is being created if the layout lacks either id.
            image = v.findViewById<AppCompatImageView>(R.id.cbu)!!
            title = v.findViewById<AppCompatTextView>(R.id.vtb)!!
        }
    }
}
