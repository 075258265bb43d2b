/*
 * Binds each PageInfo into a card row: the adapter inflates the row layout, and the inner holder
 * fills the subtitle, icon and three tag thumbnails, then hands a cached PageViews built with the
 * adapter's title to the item's loader.
 */
package app.fontscale.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.drama.fragment.databinding.AdsLogHolder
import app.page.model.PageInfo
import app.page.model.PageViews
import app.ui.base.binding.BindingAdapter
import cn.kandroidzpz.ppctsfun.R
import image.loader.ImageLoader

class CardListAdapter(val title: String) : BindingAdapter<PageInfo>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // Passing false leaves attaching the row to the RecyclerView itself.
        val view = inflater.inflate(R.layout.xq0, group, false)
        return CardViewHolder(view)
    }

    inner class CardViewHolder(view: View) : BindingViewHolder<PageInfo, ViewDataBinding>(view) {

        /**
         * Built on the first bind and then reused, so every later bind of this holder passes the
         * same PageViews instance.
         */
        private val modelLazy = lazy {
            val views = listOf<View>(
                (binding as AdsLogHolder).subtitleView,
                (binding as AdsLogHolder).iconView,
                (binding as AdsLogHolder).tagsLayout
            )
            PageViews(title, view.rootView, views.toMutableList(), mutableListOf())
        }

        override fun bind(item: PageInfo) {
            (binding as AdsLogHolder).subtitleView.text = item.subtitle
            (binding as AdsLogHolder).iconView.text = item.icon
            val tags = item.tags
            // A null or empty tag list hides the whole tag area instead of loading images.
            if (tags.isNullOrEmpty()) {
                (binding as AdsLogHolder).tagsLayout.visibility = View.GONE
            } else {
                (binding as AdsLogHolder).tagsLayout.visibility = View.VISIBLE
                ImageLoader.getInstance().load((binding as AdsLogHolder).thumbnail1, tags[0])
                ImageLoader.getInstance().load((binding as AdsLogHolder).thumbnail2, tags[1])
                ImageLoader.getInstance().load((binding as AdsLogHolder).thumbnail3, tags[2])
            }
            // The call happens only when the item carries a loader.
            item.loader?.accept(modelLazy.value)
        }

    }

}
