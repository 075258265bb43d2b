/*
 * Retries loading the detail list on click by calling the fragment's refresh, the same path a
 * pull-to-refresh takes through RefreshListener.
 */
package app.list.observe;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final DetailFragment host;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DetailFragment detailFragment = this.host;
        DetailFragment.Companion companion = DetailFragment.companion;
        detailFragment.refresh();
    }

    public RetryClickListener(DetailFragment detailFragment) {
        this.host = detailFragment;
    }
}
