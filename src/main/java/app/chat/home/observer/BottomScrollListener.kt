/*
 * Clears the view model's isLoadMore flag once the fragment's list stops scrolling and the layout
 * manager's ooO0oo0() position equals the adapter's final index.
 */
package app.chat.home.observer

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.chat.ui.HomeFragment

class BottomScrollListener(val fragment: HomeFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Drag and settling states are ignored, so the flag is only reset once scrolling has come
        // to rest.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.apply {
                val layoutManager = binding.recyclerView.layoutManager
                // The cast throws ClassCastException if the list uses another kind of layout
                // manager.
                val lastVisibleItem =
                    (layoutManager as LinearLayoutManager).ooO0oo0()
                // 停止滚动且已到最后一条时，重置加载更多标记
                if (lastVisibleItem == adapter.data.size - 1) {
                    getViewModel().isLoadMore.set(false)
                }
            }
        }
    }
}
