/*
 * Forwards each swipe-to-refresh gesture to the owner fragment's view model as load(true).
 */
package ad.ui.widget

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(val owner: ListFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        owner.obtainViewModel().load(true)
    }
}
