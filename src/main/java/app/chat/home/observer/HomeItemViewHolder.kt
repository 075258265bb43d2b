/*
 * Binds a message item into its SuspendAction binding, setting the item and then evaluating the
 * bindings immediately.
 */
package app.chat.home.observer

import android.view.View
import app.home.binding.SuspendAction
import app.message.ui.MessageItemViewModel
import app.ui.holder3.BindingViewHolder

class HomeItemViewHolder(view: View) : BindingViewHolder<MessageItemViewModel, SuspendAction>(view) {
    /**
     * The binding is cast on each call, so a holder built with any other binding type throws here.
     */
    override fun bindItem(item: MessageItemViewModel) {
        (binding as SuspendAction).setItem(item)
        (binding as SuspendAction).executeBindings()
    }
}
