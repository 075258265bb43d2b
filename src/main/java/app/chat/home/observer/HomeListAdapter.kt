/*
 * Binds the two row kinds of the home chat list. Each item type number is also its layout
 * resource, so convert branches on itemType and casts the item to RecordItem or
 * MessageItemViewModel to match. Both layouts share the c_4 image and o8h text ids. The
 * UpFetchModule mix-in supplies the upFetchModule that HomeListObserver2 turns on.
 */
package app.chat.home.observer

import android.view.View
import cn.kandroidzpz.ppctsfun.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.base.component.AppState
import app.common.AdStatusChecker
import app.message.ui.MessageItemViewModel
import app.message.ui.RecordItem
import app.util.createTransform

class HomeListAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null), UpFetchModule {
    init {
        // The type and the layout are the same id, so an item's itemType must equal one of these
        // two layout ids to get a layout.
        addItemType(R.layout.zj_, R.layout.zj_)
        addItemType(R.layout.r6a, R.layout.r6a)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        val multiItem = item
        val layoutRes = multiItem.itemType
        
        if (layoutRes == R.layout.zj_) {
            val tag = multiItem as RecordItem
            val imageTarget = holder.getView<android.widget.ImageView>(R.id.c_4)
            AdStatusChecker.loadImage(imageTarget, tag.title, false, AppState.baseAppComponent.getImageLoader().createTransform(3), 0, 0, 0, 0, tag.iconRes, 0, 0f, 890)
            holder.setText(R.id.o8h, tag.subtitle)
            holder.setText(R.id.rj7, tag.summary)
        } else if (layoutRes == R.layout.r6a) {
            val tag = multiItem as MessageItemViewModel
            val imageTarget = holder.getView<android.widget.ImageView>(R.id.c_4)
            AdStatusChecker.loadImage(imageTarget, tag.imageUrl, false, AppState.baseAppComponent.getImageLoader().createTransform(3), 0, 0, 0, 0, tag.typeIcon, 0, 0f, 890)
            holder.setText(R.id.o8h, tag.title)
            
            // Both backgrounds switch once the message has been clicked
            val viewFirst = holder.getView<View>(R.id.vlk)
            // Each branch sets a background, so a recycled holder never keeps the previous row's
            // drawable. Unclicked rows use sentIcon here and readIcon below. Clicked rows use
            // statusIcon and failedIcon.
            if (!tag.clicked.get()) viewFirst.setBackgroundResource(tag.sentIcon)
            else viewFirst.setBackgroundResource(tag.statusIcon)
            
            holder.setText(R.id.x69, tag.content)
            
            val viewSecond = holder.getView<View>(R.id.sms)
            if (!tag.clicked.get()) viewSecond.setBackgroundResource(tag.readIcon)
            else viewSecond.setBackgroundResource(tag.failedIcon)
        }
    }
}
