/*
 * Recycler holder that subclasses fill with one item in bind.
 */
package app.ui.holder3

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder2<T>(view: View) : RecyclerView.ViewHolder(view) {


    abstract fun bind(item: T)

}
