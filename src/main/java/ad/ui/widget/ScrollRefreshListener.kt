/*
 * On every scroll, disables load-more once the list can no longer scroll down, and enables
 * pull-to-refresh only while the list is at its top.
 */
package ad.ui.widget

import ad.core.callback.ScrollCallback
import ad.ui.widget.databinding.ListBinding
import androidx.recyclerview.widget.RecyclerView

class ScrollRefreshListener(
    view: RecyclerView,
    @JvmField val presenter: ListFragment,
    listener: ScrollCallback
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val atBottom = !recyclerView.canScrollVertically(1)
        if (atBottom) {
            presenter.viewModel.setLoadMoreEnabled(false)
        }

        // Throws ClassCastException if the presenter's binding is not a ListBinding.
        val binding = presenter.binding as ListBinding
        binding.refreshLayout.isEnabled = !recyclerView.canScrollVertically(-1)
    }
}
