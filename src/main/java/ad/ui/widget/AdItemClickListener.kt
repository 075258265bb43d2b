package ad.ui.widget

import android.view.View
import app.ad.core.ui.widget.list.ItemClickListener

class AdItemClickListener<T : BaseAdCard>(private val host: ListFragment<T>) : ItemClickListener<T> {
    override fun onItemClick(card: T, view: View?) {
        host.bindView(card, view)
    }
}
