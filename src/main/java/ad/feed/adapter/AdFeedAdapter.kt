package ad.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.ads.loader.AdLoader
import app.host.builder.container.ContainerFactory
import app.media.item.Callback
import app.ui.base.BaseDialogFragment
import cn.kandroidzpz.ppctsfun.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import ad.feed.model.AdItemHolder
import support.ad.render.DefaultAdViewCreator
import support.state.AdSlot

class AdFeedAdapter(
    val lifecycleOwner: AdSlot,
    val statuses: Callback<AdStatus>
): BaseDialogFragment<RecyclerView.ViewHolder, Any>() {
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

        if (item.view == null) {
            // the two size arguments are left at their defaults
            item.view = AdLoader.getInstance().loadAdWithSize(
                item.adId, holder.binder,
                lifecycleOwner,
                item.adData ?: DefaultAdViewCreator(),
                callback = AdClickConsumer(this)
            )
        } else {
            item.view?.onAccept(holder.binder, item.adData ?: DefaultAdViewCreator())
        }
    }

    class AdViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val adContainer: FrameLayout = itemView.findViewById(R.id.plc)

        val binder = ContainerFactory.wrap(adContainer)
    }
}
