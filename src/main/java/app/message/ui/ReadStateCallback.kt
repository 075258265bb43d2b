/*
 * Keeps the item's clicked flag in step with its read state: on any property change, whatever the
 * propertyId, clicked becomes true exactly when readState equals MsgReadState.CLICK's state.
 */
package app.message.ui

import androidx.databinding.Observable
import com.mc.cpyr.rgp.model.data.MsgReadState

class ReadStateCallback(
    private val item: MessageItemViewModel
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(
        sender: Observable?,
        propertyId: Int
    ) {
        item.clicked.set(item.readState.get() == MsgReadState.CLICK.state)
    }
}
