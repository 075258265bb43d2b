/*
 * Reacts to load-state changes by filling a list adapter and driving the refresh indicator of a
 * fragment's loading layout. Each emitted value is cast to LoadResult. On success the list goes to
 * the adapter and refreshing stops. On loading the spinner appears only while the list is empty.
 * On error refreshing stops and, for an empty list, the error state view is added and an ad is
 * shown in a slot inside it. Success and error both log through the primary config key entry, and
 * the owner's binding must be a ListFragmentBinding.
 */
package ad.ui.widget

import ad.ui.widget.binding.ListFragmentBinding
import ui.list.holder.ItemTypes
import ui.list.holder.PrimaryItemHolder
import ui.list.holder.SecondaryItemHolder
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import app.base.core.kit.ui.list.BaseListAdapter
import app.base.core.kit.ui.state.LoadResult
import app.events.dispatch.ConfigKeys
import app.ads.loader.AdLoader
import app.host.builder.container.ContainerFactory
import cn.kandroidzpz.ppctsfun.R

/**
 * T only serves the unchecked cast of a successful value to List<T>; the observer itself accepts
 * any value.
 */
class LoadingObserver<T>(
    val owner: ListFragment,
    val adapter: BaseListAdapter
) : Observer<Any?> {

    override fun onChanged(result: Any?) {
        // A null or non-LoadResult value makes this cast throw.
        val loadResult = result as LoadResult
        val loadingLayout = (owner.binding as ListFragmentBinding).loadingLayout
        // Branches are tested in order, so if several flags are set, success wins over loading and
        // loading over error.
        when {
            loadResult.isSuccess -> {
                // The cast trusts that a successful value is a List<T>; a wrong element type only
                // shows up later when items are read.
                adapter.setItems(loadResult.value as List<T>)
                loadingLayout.setRefreshing(false)
                val logger = ConfigKeys.getPrimaryKeyEntry()
                // XOR-chained byte decoding
                val bytes = byteArrayOf()
                for (i in 14 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (31 xor bytes[0].toInt()).toByte()
                logger.log(kotlin.text.String(bytes, kotlin.text.Charsets.UTF_8))
            }
            loadResult.isLoading -> {
                // A reload over rows already shown keeps them visible without showing the refresh
                // indicator.
                if (adapter.getItemCount() == 0) loadingLayout.setRefreshing(true)
            }
            loadResult.isError -> {
                loadingLayout.setRefreshing(false)
                // With rows already shown, an error only stops the spinner and leaves the list as
                // it is.
                if (adapter.getItemCount() == 0) {
                    loadingLayout.resetStateViews()
                    loadingLayout.addView(loadingLayout.errorStateView.view)
                    val errorView = loadingLayout.getErrorView().view
                    val frameLayout = errorView.findViewById<FrameLayout>(R.id.e03)
                    // The ad slot is optional; an error layout without it just shows the error
                    // view.
                    if (frameLayout != null) {
                        // Emptied first so each error shows a single ad instead of appending
                        // another one per emission.
                        frameLayout.removeAllViews()
                        val adLoader = AdLoader.getInstance()
                        val bytes = byteArrayOf()
                        for (i in 11 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (80 xor bytes[0].toInt()).toByte()
                        val key = kotlin.text.String(bytes, kotlin.text.Charsets.UTF_8)
                        val container = ContainerFactory.wrap(frameLayout)
                        val lifecycleOwner = owner.getViewLifecycleOwner()
                        val types = ItemTypes.types
                        // Picks a random entry of ItemTypes.types: 2 gives a PrimaryItemHolder, 3
                        // a SecondaryItemHolder, any other value a PrimaryItemHolder; with types
                        // [2, 3] and Math.random() returning 0.7, the index is 1 and a
                        // SecondaryItemHolder is used.
                        val holder = when (types[(Math.random() * types.size).toInt()]) {
                            2 -> PrimaryItemHolder()
                            3 -> SecondaryItemHolder()
                            else -> PrimaryItemHolder()
                        }
                        // The fragment's view lifecycle owner must exist here, and load callbacks
                        // go to NoOpConsumer.
                        adLoader.show(key, container, lifecycleOwner, holder, listener = NoOpConsumer)
                    }
                }
                // This log runs on every error, whether or not the list was empty.
                val logger = ConfigKeys.getPrimaryKeyEntry()
                val bytes = byteArrayOf()
                for (i in 23 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (201 xor bytes[0].toInt()).toByte()
                logger.log(kotlin.text.String(bytes, kotlin.text.Charsets.UTF_8))
            }
        }
    }
}
