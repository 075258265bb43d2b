package app.chat.home.observer

import app.message.ui.MessageItemViewModel
import com.mc.cpyr.chat.ui.HomeFragment

/** What the opened packet's ad dialog needs from the list: the page, the packet, its position and whether it was authorised. */
class AdDialogCapture(
    val fragment: HomeFragment,
    val item: MessageItemViewModel,
    val pageIndex: Int,
    val forceRefresh: Boolean
)
