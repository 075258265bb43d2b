/*
 * Binds each GroupItem to an image card row, using the layout given to the base adapter.
 * createBaseViewHolder wraps every inflated view in a data-binding holder, and convert reads that
 * binding to set the title, subtitle, image and button. The button's background and label depend
 * on the item's selected flag. The init block registers the R.id.u4e child view, so clicks on it
 * reach the adapter's child-click listener and not only the row click.
 */
package app.ui.list.adapter2

import android.view.View
import cn.kandroidzpz.ppctsfun.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.forjrking.drawable.Shape
import com.mc.cpyr.lib_common.databinding.DrawableLoader
import app.ui.list.databinding.ItemImageCardBinding
import app.ui.list.model.ItemGroupList.ItemGroup.GroupItem
import app.util.text.StringDecoder
import common.codec.TextDecoder

//Simple adapter
class ImageCardAdapter : BaseQuickAdapter<GroupItem, BaseViewHolder>(R.layout.e7o, null) {

    init {
        addChildClickViewIds(R.id.u4e)
    }

    /**
     * Returning a BaseDataBindingHolder here is what lets convert cast its helper to that type and
     * read its dataBinding.
     */
    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return BaseDataBindingHolder<ItemImageCardBinding>(view)
    }

    override fun convert(helper: BaseViewHolder, item: GroupItem) {
        val bindingViewHolder = helper as BaseDataBindingHolder<*>
        // The binding is nullable; when it is null, none of the row's views are set.
        val binding = bindingViewHolder.dataBinding as ItemImageCardBinding?
        if (binding != null) {
            binding.title.text = item.title
            binding.subtitle.text = item.subtitle
            // itemId is passed directly as a drawable resource id, so it must name an existing
            // drawable.
            binding.imageView.setImageResource(item.itemId)
            // Selected items get a solid background, the others a gradient
            if (item.selected) {
                // A new drawable is built on each bind, and both branches keep the 20F corner
                // radius, so only the fill and label change with selection.
                binding.button.background = DrawableLoader.Builder(Shape.RECTANGLE).apply {
                    cornerRadius(20F)
                    solidColor(TextDecoder.decode(byteArrayOf(), 126))
                }.build()
                binding.button.text = StringDecoder.decode(byteArrayOf(), 17)
            } else {
                binding.button.background = DrawableLoader.Builder(Shape.RECTANGLE).apply {
                    cornerRadius(20F)
                    // Fills the button with a left-to-right gradient between the two color
                    // resources.
                    gradient(DrawableLoader.GradientAngle.LEFT_RIGHT, R.color.nfu, R.color.ez3, -1)
                }.build()
                binding.button.text = StringDecoder.decode(byteArrayOf(), 77)
            }
        }
    }
}
