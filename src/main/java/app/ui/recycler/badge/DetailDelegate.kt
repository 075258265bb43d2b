/*
 * Shows Transaction rows in a RecyclerView through BaseBindingAdapter. createViewHolder inflates
 * the row layout into a DetailViewHolder, and bind copies the amount, description and date into
 * their text views.
 */
package app.ui.recycler.badge

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.kandroidzpz.ppctsfun.R

import ui.binding.BaseBindingAdapter
import app.account.model.Transaction
import app.ui.databinding.DetailBinding

class DetailDelegate : BaseBindingAdapter<Transaction>() {

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.yaw, parent, false)
        return DetailViewHolder(view)
    }

    inner class DetailViewHolder(view: View) : BindingViewHolder<Transaction, DetailBinding>(view) {

        override fun bind(item: Transaction?) {
            val b = binding as DetailBinding
            // bind needs a non-null item; a null one throws NullPointerException before any view
            // is changed.
            item!!
            b.amountView.text = item.amount
            b.descView.text = item.desc
            b.dateView.text = item.date
        }

    }

}
