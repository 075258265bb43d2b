package app.ad.feed.page.binder.holder

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ad.listener.TypeResolver2
import app.news.model.ConfigItem
import com.drakeet.multitype.ItemViewDelegate

/** A list's ad item: a frame the item's ad is placed in by its loader ([ConfigItem.parent]). */
class ConfigItemDelegate(val activity: FragmentActivity, val resolver: TypeResolver2) :
    ItemViewDelegate<ConfigItem, ConfigItemDelegate.Holder>() {

    class Holder(val frame: FrameLayout) : RecyclerView.ViewHolder(frame)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): Holder =
        Holder(FrameLayout(context).apply { layoutParams = RecyclerView.LayoutParams(-1, -2) })

    override fun onBindViewHolder(holder: Holder, item: ConfigItem) {
        holder.frame.removeAllViews()
    }
}
