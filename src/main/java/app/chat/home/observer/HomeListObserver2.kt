/*
 * Pushes each new list into the home adapter and scrolls to the last row. It then enables up-fetch
 * and registers a fresh ItemClickListener on every change.
 */
package app.chat.home.observer

import androidx.lifecycle.Observer
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.mc.cpyr.chat.ui.HomeFragment

class HomeListObserver2<T>(val fragment: HomeFragment) : Observer<T> {
    override fun onChanged(data: T) {
        // This cast is unchecked, so an emitted value that is not a List fails here with
        // ClassCastException.
        val state: kotlin.collections.List<MultiItemEntity> = data as kotlin.collections.List<MultiItemEntity>
        fragment.adapter.setList(state)
        val binding = fragment.binding
        binding.recyclerView.scrollToPosition(fragment.adapter.data.size - 1)

        fragment.adapter.upFetchModule.isUpFetchEnable = true
        fragment.adapter.upFetchModule.setOnUpFetchListener(
            ItemClickListener(
                fragment.adapter,
                fragment
            )
        )
    }
}
