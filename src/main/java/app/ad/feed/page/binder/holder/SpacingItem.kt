package app.ad.feed.page.binder.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ad.feed.page.binder.holder.databinding.SpacingItemBinding
import app.page.model.PageInfo
import app.page.model.PageViews
import app.ui.base.binding.BindingAdapter
import cn.kandroidzpz.ppctsfun.R

/** The news item without pictures (TypeResolver's pick for an entry with no tags): its texts, its views handed to the item's loader. */
class SpacingItem(val title: String) : BindingAdapter<PageInfo>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(inflater.inflate(R.layout.item_spacing, parent, false))

    inner class ViewHolder(itemView: View) : BindingViewHolder<PageInfo, SpacingItemBinding>(itemView) {
        override fun bind(item: PageInfo) {
            binding.subtitleView.text = item.subtitle
            binding.iconView.text = item.icon
            item.loader?.accept(PageViews(title, itemView.rootView, listOf(binding.subtitleView, binding.iconView), emptyList()))
        }
    }
}
