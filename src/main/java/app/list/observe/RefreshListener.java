/*
 * Forwards a pull-to-refresh gesture from the swipe layout to the detail fragment's refresh
 * method, which does the reloading; the listener keeps no state beyond the fragment reference.
 */
package app.list.observe;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final DetailFragment fragment;

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        DetailFragment detailFragment = this.fragment;
        DetailFragment.Companion companion = DetailFragment.companion;
        detailFragment.refresh();
    }

    public RefreshListener(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }
}
