/*
 * Reacts to each chat message posted to the home fragment. The message becomes a list item that is
 * appended to the adapter, and it is also passed to the view model unless being STARTED launched a
 * StartedRefreshBlock. When the list was at its end, the view scrolls after 200 ms. NEW_PACKET
 * messages show a guide once the list is laid out and dismiss it 5 s later.
 */
package app.chat.home.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.common.util.CommonKit
import app.account.model.ChatMessage
import app.chat.home.databinding.DetailBinding
import app.message.ui.toDetailItem
import app.message.ui.toRecordItem
import app.lib.base.core.log.printer.Logger
import app.text.build.core.TextAppender
import app.text.codec.core.impl.StringCodec
import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.guide.Guide
import com.mc.cpyr.rgp.model.data.MsgType
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import oo00oooO.oOOO0OO0.ooOOooO0

class HomeMessageObserver<T>(val fragment: HomeFragment) : Observer<T> {
    override fun onChanged(data: T) {
        // The cast throws ClassCastException for anything but a ChatMessage, so this observer must
        // only watch ChatMessage sources.
        data as ChatMessage
        if (CommonKit.isLogEnabled(1)) Logger.create(StringCodec.decode(byteArrayOf(), 147) + HomeFragment::class.java.simpleName).log(
            TextAppender.appendDecoded(
                byteArrayOf(), 25,
                StringBuilder().append(StringCodec.decode(byteArrayOf(), 209)).append(fragment.lifecycle.currentState)
            )
        )
        var task = false
        if (fragment.lifecycle.currentState == Lifecycle.State.STARTED) {
            fragment.lifecycleScope.launch(block = StartedRefreshBlock(fragment))
            task = true
        }
        val recyclerView = (fragment.binding as DetailBinding).recyclerView
        val manager = recyclerView.layoutManager as LinearLayoutManager
        // fullVisible is true only when ooO0oo0() equals the last adapter index, taken before the
        // new item is added, and no open is pending; with 10 items that value must be 9.
        val fullVisible = manager.ooO0oo0() == fragment.adapter.data.size - 1
                && fragment.pendingOpen.not()

        fragment.viewModel.apply {
            // DEFAULT messages become record items, and every other type becomes a detail item.
            val item = if (MsgType.DEFAULT.type == data.type) {
                data.toRecordItem()
            } else {
                data.toDetailItem()
            }
            // Only handed to the view model directly while no refresh was launched
            if (!task) addItem(item, false)
            atBottom.set(fullVisible.not())
            fragment.adapter.apply {
                this.data.add(item)
                notifyItemInserted(this.data.size)
                // A size of 1 after the add means the list was empty, so the whole set is rebound.
                if (this.data.size == 1) notifyDataSetChanged()
            }
        }
        if (fullVisible) fragment.run {
            val recycler = (binding as DetailBinding).recyclerView
            // The layout manager is only changed and reassigned when the content can scroll in
            // either direction.
            if (recycler.canScrollVertically(1) || recycler.canScrollVertically(-1)) {
                val manager = (binding as DetailBinding).recyclerView.layoutManager as LinearLayoutManager
                if (manager.oO0oOoo() < adapter.data.size - 1 && !manager.oOOO0OO0) {
                    manager.oooOoo0(true)
                    (binding as DetailBinding).recyclerView.layoutManager = manager
                }
            }
            recycler.postDelayed(
                AutoScrollTask(this, recycler), 200
            )
        }
        if (CommonKit.isLogEnabled(1)) Logger.create(ooOOooO0.ooooOoO0(byteArrayOf(), 154) + HomeFragment::class.java.simpleName).log(
            StringCodec.decode(byteArrayOf(), 196) + data.type
        )
        if (data.type == MsgType.NEW_PACKET.type) {
            // Shared between the layout callback and the delayed task
            val guide = Ref.ObjectRef<Guide?>()
            guide.element = null
            val recycler = (fragment.binding as DetailBinding).recyclerView
            // If the list is already laid out with no layout pending, the guide is queued at once;
            // otherwise GuideLayoutListener waits for the next layout change.
            if (recycler.isLaidOut && !recycler.isLayoutRequested) {
                CommonKit.taskQueue(fragment).enqueue(GuideShowTask(fragment, guide))
            } else {
                recycler.addOnLayoutChangeListener(GuideLayoutListener(fragment, guide))
            }
            (fragment.binding as DetailBinding).recyclerView.postDelayed(GuideDismissTask(fragment, guide), 5000L)
        }

    }
}
