/*
 * Binds ad items into RecyclerView rows, each inflating a layout whose FrameLayout is wrapped as
 * the ad container. On an item's first bind, AdLoader loads the ad into that container and the
 * returned listener is stored on the item. Later binds hand the same listener the new row's
 * container instead. Load statuses reach the status callback through AdClickConsumer.
 */
package ad.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.ads.loader.AdLoader
import app.host.builder.container.ContainerFactory
import app.media.item.Callback
import app.base.list.ItemBinder
import cn.kandroidzpz.ppctsfun.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import ad.feed.model.AdItemHolder
import common.creator.view.DefaultAdViewCreator
import androidx.lifecycle.LifecycleOwner as AdSlot

class AdFeedAdapter(
    val lifecycleOwner: AdSlot,
    val statuses: Callback<AdStatus>
): ItemBinder() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup
    ): RecyclerView.ViewHolder {
        val root: View = inflater.inflate(R.layout.xfr, group, false)
        return AdViewHolder(root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        holder as AdViewHolder
        item as AdItemHolder

        // A stored listener means the ad was already requested, so a rebind after scrolling starts
        // no second load.
        if (item.view == null) {
            // the two size arguments are left at their defaults
            item.view = AdLoader.getInstance().loadAdWithSize(
                item.adId, holder.binder,
                lifecycleOwner,
                item.adData ?: DefaultAdViewCreator(),
                callback = AdClickConsumer(this)
            )
        } else {
            // Items without their own view creator fall back to a DefaultAdViewCreator, matching
            // the first-bind path.
            item.view?.onAccept(holder.binder, item.adData ?: DefaultAdViewCreator())
        }
    }

    class AdViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * The non-null assertion fails fast if the inflated layout lacks this FrameLayout.
         */
        val adContainer: FrameLayout = itemView.findViewById<FrameLayout>(R.id.plc)!!

        val binder = ContainerFactory.wrap(adContainer)
    }
}
