/*
 * Binds MessageItemViewModel rows of the single layout given to the constructor, wrapping each
 * view passed to createViewHolder in a HomeItemViewHolder.
 */
package app.chat.home.observer

import android.view.View
import app.message.ui.MessageItemViewModel
import app.ui.adapter2.SingleLayoutHolder
import app.ui.holder3.BaseViewHolder2

class HomeViewHolderFactory(
    layoutResId: Int
) : SingleLayoutHolder<MessageItemViewModel>(
    layoutResId
) {
    public override fun createViewHolder(view: View): BaseViewHolder2<MessageItemViewModel> {
        return HomeItemViewHolder(view)
    }
}
