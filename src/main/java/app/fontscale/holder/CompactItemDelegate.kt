/*
 * Binds PageInfo items into rows: onCreateViewHolder inflates the row layout into a ViewHolder,
 * and each bind fills the subtitle and icon text, loads the first tag as the image, and finally
 * hands the holder's PageViews to the item's loader, if one is set.
 */
package app.fontscale.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.drama.fragment.databinding.CompactItemBinding
import app.page.model.PageInfo
import app.page.model.PageViews
import app.ui.base.binding.BindingAdapter
import cn.kandroidzpz.ppctsfun.R
import image.loader.ImageLoader

class CompactItemDelegate(val title: String) : BindingAdapter<PageInfo>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.k5d, parent, false))
    }

    inner class ViewHolder(itemView: View) : BindingViewHolder<Any, ViewDataBinding>(itemView) {
        // Built once per holder and handed to the item's loader on every bind.
        val lazyResult: Lazy<PageViews> = lazy {
            // Evaluated on first access inside bind; the view list order is subtitle, image, icon.
            PageViews(
                title,
                itemView.rootView,
                arrayListOf((binding as CompactItemBinding).subtitleView, (binding as CompactItemBinding).imageView, (binding as CompactItemBinding).iconView),
                rightViews = ArrayList(),
            )
        }

        override fun bind(item: Any) {
            // A non-PageInfo item throws ClassCastException here, before any view changes.
            item as PageInfo
            (binding as CompactItemBinding).subtitleView.text = item.subtitle
            (binding as CompactItemBinding).iconView.text = item.icon
            // Null or empty tags give an empty string; for example, tags [a, b] give a.
            val image = item.tags?.takeIf { it.isNotEmpty() }?.firstOrNull() ?: ""
            ImageLoader.getInstance().load((binding as CompactItemBinding).imageView, image)
            // The same PageViews instance is passed on every bind of this holder, including after
            // it is recycled for another item.
            item.loader?.accept(lazyResult.value)
        }
    }
}
