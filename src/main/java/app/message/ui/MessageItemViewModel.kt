/*
 * Holds display state for one message list row: text, icons and observable read, draft and clicked
 * flags. Construction seeds clicked from readState, then attaches a ReadStateCallback, and the row
 * reports a fixed layout through ListItem.
 */
package app.message.ui

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import cn.kandroidzpz.ppctsfun.R
import com.mc.cpyr.rgp.model.data.MsgReadState
import com.mc.cpyr.rgp.model.data.MsgType
import ui.adapter.ListItem
import util.strings.StringDecoder

data class MessageItemViewModel(
    var imageUrl: String = "",
    var title: String = StringDecoder.decode(byteArrayOf(), 250),
    var content: String = "",
    var timeText: String = "",
    var readState: ObservableInt = ObservableInt(0),
    var statusText: ObservableField<String> = ObservableField(StringDecoder.decode(byteArrayOf(), 113)),
    var priority: Int = 0,
    var type: String = MsgType.DEFAULT.type,
    var typeIcon: Int = R.drawable.ygg,
) : ListItem {
    init {
        // Created but never kept
        ObservableField<String>("")
    }

    /**
     * Body properties like this one are outside the data class equals, hashCode and copy, which
     * use only the constructor fields.
     */
    var draftText = ObservableField<String>("")

    var statusIcon: Int = R.drawable.mys
    var sentIcon = R.drawable.ik2
    var readIcon = R.drawable.icj
    var failedIcon = R.drawable.y0w

    var clicked = ObservableBoolean(false)

    private val layoutRes: Int = R.layout.r6a

    init {
        // Example: a readState equal to MsgReadState.CLICK.state starts clicked as true, and any
        // other value starts it as false.
        clicked.set(readState.get() == MsgReadState.CLICK.state)

        readState.addOnPropertyChangedCallback(ReadStateCallback(this))
    }

    override fun getLayoutRes(): Int = layoutRes
}
