/*
 * Supplies a RecyclerView row for PageInfo items that either hides all of its views or fills them
 * from the item. The adapter inflates the layout into the inner view holder, whose init attaches a
 * click listener on the mark view that receives both the holder and the adapter. Each bind checks
 * the item's enabled flag first, and only items that are not enabled get text, images and a
 * PageViews handed to their loader.
 */
package app.fontscale.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.fontscale.binding.ItemFontScaleBinding
import app.page.model.PageInfo
import app.page.model.PageViews
import app.ui.base.binding.BindingAdapter
import app.util.StringDecoder
import cn.kandroidzpz.ppctsfun.R
import image.loader.ImageLoader

class FontScaleItem(
    val title: String
) : BindingAdapter<PageInfo>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return FontScaleViewHolder(inflater.inflate(R.layout.qd7, parent, false))
    }

    inner class FontScaleViewHolder(view: View) : BindingViewHolder<PageInfo, ItemFontScaleBinding>(view) {

        // Views handed to the item's loader, built on first use.
        val lazyData by lazy {
            PageViews(
                title,
                view.rootView,
                arrayListOf<View>(binding.subtitle, binding.iconView, binding.urlView, binding.extraImageView, binding.toggleButton),
                arrayListOf<View>(binding.nameView)
            )
        }

        init {
            // Set once per holder here rather than in bind, so rebinding a recycled holder does
            // not add more listeners.
            binding.markView.setOnClickListener(ItemClickMarkListener(this, this@FontScaleItem))
        }

        override fun bind(item: PageInfo) {
            // Enabled items collapse every row view, including the divider and mark view, and
            // return early, so their loader is never called.
            if (item.enabled) {
                binding.subtitle.visibility = View.GONE
                binding.iconView.visibility = View.GONE
                binding.dividerView.visibility = View.GONE
                binding.urlView.visibility = View.GONE
                binding.nameView.visibility = View.GONE
                binding.extraImageView.visibility = View.GONE
                binding.toggleButton.visibility = View.GONE
                binding.markView.visibility = View.GONE
                return
            }
            // All views are reset to visible because holders are reused, and a row last bound to
            // an enabled item would otherwise stay hidden.
            binding.subtitle.visibility = View.VISIBLE
            binding.iconView.visibility = View.VISIBLE
            binding.dividerView.visibility = View.VISIBLE
            binding.urlView.visibility = View.VISIBLE
            binding.nameView.visibility = View.VISIBLE
            binding.extraImageView.visibility = View.VISIBLE
            binding.toggleButton.visibility = View.VISIBLE
            binding.markView.visibility = View.VISIBLE
            // A null or empty subtitle hides its view again, overriding the reset above.
            item.subtitle.let { subtitle ->
                if (subtitle.isNullOrEmpty()) {
                    binding.subtitle.visibility = View.GONE
                } else {
                    binding.subtitle.visibility = View.VISIBLE
                    binding.subtitle.text = subtitle
                }
            }
            // Only the first tag is used for the icon, and null or empty tags fall back to the
            // default argument.
            ImageLoader.getInstance().load(binding.iconView, item.tags?.firstOrNull() ?: "")
            binding.urlView.text = item.url ?: StringDecoder.decode(byteArrayOf(), 89)
            binding.toggleButton.text = if (item.visible) StringDecoder.decode(byteArrayOf(), 48) else StringDecoder.decode(
                byteArrayOf(),
                84
            )
            ImageLoader.getInstance().load(binding.extraImageView, item.extra ?: "")
            // Runs last, after all views are filled, and is skipped when the item has no loader.
            item.loader?.accept(lazyData)
        }
    }
}
