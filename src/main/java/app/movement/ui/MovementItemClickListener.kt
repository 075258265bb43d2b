/*
 * Handles taps on list rows: an already selected group item only shows a toast; otherwise the item
 * is marked selected and its row redrawn, and the same position in the view model's current group
 * is marked selected, stamped with the current time and saved as JSON.
 */
package app.movement.ui

import android.view.View
import app.ads.banner.NoOpErrorConsumer
import app.ads.banner.NoopConsumer
import app.cache2.CacheManager
import app.strings.StringDecoder
import app.ui.list.model.ItemGroupList
import app.ui.util.showStyledToast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.amazing.module_movement.view.MovementFragment
import oO0o0oO0.o0OO00oo.oOoOo0.oOoOo0.oOoOo0.oOOoo0Oo.oOoOo0

class MovementItemClickListener(private val fragment: MovementFragment) : oOoOo0 {

    override fun oOoOo0(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        // Rows that are not GroupItem give null; they skip the toast and selection but are still
        // redrawn and reach the save step.
        val item = adapter.data[position] as? ItemGroupList.ItemGroup.GroupItem
        if (item != null && item.selected) {
            showStyledToast(StringDecoder.decode(byteArrayOf(), 84))
            return
        }

        if (item != null) {
            item.selected = true
        }
        adapter.notifyItemChanged(position)

        val viewModel = fragment.viewModel
        val groupIndex = viewModel.findCurrentIndex()
        // A -1 index skips syncing and saving. The position indexes the current group's items
        // directly, so adapter rows must follow that group's item order.
        if (groupIndex != -1) {
            // 同步选中状态与时间到当前组，并保存
            viewModel.state.items[groupIndex].items[position].selected = true
            viewModel.state.items[groupIndex].items[position].timestamp = System.currentTimeMillis()
            val state = viewModel.state
            val saveResult = CacheManager.putJson(StringDecoder.decode(byteArrayOf(), 187), state)
            // If putJson returns null, the safe calls yield null and addDisposable receives null.
            viewModel.addDisposable(
                saveResult
                    ?.o0oOoO(o00o0OOO.oOoOo0.oOoOo0.oOoOo0.oOOO0o0o.ooO00oO.oOoOo0())
                    ?.oo0Oooo(NoopConsumer, NoOpErrorConsumer)
            )
        }
    }
}
