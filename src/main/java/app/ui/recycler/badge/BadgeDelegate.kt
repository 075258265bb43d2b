/*
 * Shows SelectableItem entries as badge cells in a RecyclerView through BaseBindingAdapter.
 * createViewHolder inflates the badge layout and wraps it in a BadgeViewHolder. That holder's init
 * sets up a debounced click handler, and its bind writes the amount text and applies one of three
 * color and background styles. On a click, the handler reads the item from adapterItems at the
 * holder's current position and passes it to itemClickListener. It skips complete items, which
 * also get their own style in bind.
 */
package app.ui.recycler.badge

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.kandroidzpz.ppctsfun.R

import ui.binding.BaseBindingAdapter
import app.net.gate.ClickDebouncer
import app.base.di.holder.AppComponentHolder
import app.ui.databinding.BadgeBinding
import app.wallet.ui.pay.SelectableItem

class BadgeDelegate : BaseBindingAdapter<SelectableItem>() {

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.qms, parent, false)
        return BadgeViewHolder(view)
    }

    inner class BadgeViewHolder(view: View) :
        BindingViewHolder<SelectableItem, BadgeBinding>(view) {

        init {
            // The lambda looks up the item when the click happens instead of keeping one from
            // bind, so it follows whatever is bound at that position. Nothing happens while
            // itemClickListener is null.
            ClickDebouncer.debounceClicks(view) { v ->
                itemClickListener?.let { listener ->
                    val selectable = adapterItems[position] as SelectableItem
                    // Highlighted items don't react to clicks
                    if (!selectable.item.isComplete) {
                        listener.onItemClick(v, position, selectable)
                    }
                }
            }
        }

        override fun bind(item: SelectableItem?) {
            val b = binding as BadgeBinding
            item!!
            b.countView.text = item.item.amount
            // Branch order matters: a complete item gets the complete style even when isSelected
            // is true, so selection shows only on incomplete items. For example, isComplete=true
            // with isSelected=true takes the first branch.
            when {
                item.item.isComplete -> {
                    b.countView.setTextColor(AppComponentHolder.baseAppComponent.context().resources.getColor(R.color.nng))
                    b.labelView.setTextColor(AppComponentHolder.baseAppComponent.context().resources.getColor(R.color.nng))
                    b.backgroundView.setBackgroundResource(R.drawable.ovr)
                }
                item.isSelected -> {
                    b.countView.setTextColor(AppComponentHolder.baseAppComponent.context().resources.getColor(R.color.zix))
                    b.labelView.setTextColor(AppComponentHolder.baseAppComponent.context().resources.getColor(R.color.zix))
                    b.backgroundView.setBackgroundResource(R.drawable.miu)
                }
                else -> {
                    b.countView.setTextColor(AppComponentHolder.baseAppComponent.context().resources.getColor(R.color.rq8))
                    b.labelView.setTextColor(AppComponentHolder.baseAppComponent.context().resources.getColor(R.color.rq8))
                    b.backgroundView.setBackgroundResource(R.drawable.gg0)
                }
            }
        }
    }

}
