/*
 * Handles each result of a load-more request for the detail list. It logs the event, then either
 * marks the refresh layout as having no more data or resets its load state and appends items built
 * from the new page to the fragment's adapter.
 */
package app.list.observe;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.List;

import app.navigation.fragment.DefaultTagLogTree;
import app.main.data.core.log.Logger;
import app.main.data.result.LoadResult;
import app.main.ui.feature.binding.FragmentDetailBinding;

import lib.lifecycle.ValueObserver;
import lib.strings.StringDecoder;

public final class LoadMoreObserver implements ValueObserver {
    public final DetailFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        DetailFragment detailFragment = this.fragment;
        LoadResult result = (LoadResult) obj;
        DetailFragment.Companion companion = DetailFragment.companion;
        List list = (List) result.data;
        Logger.log(DefaultTagLogTree.instance, StringDecoder.decode(new byte[]{}, 242), StringDecoder.decode(new byte[]{}, 161), null, 4, null);
        // A null or empty page sets the layout to NO_MORE and returns early, leaving the adapter's
        // items unchanged.
        if (list == null || list.isEmpty()) {
            ((FragmentDetailBinding) detailFragment.getDetailBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
            return;
        }
        ((FragmentDetailBinding) detailFragment.getDetailBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
        // buildItems gets false here, where the full refresh passes true, and the built items are
        // added after the existing ones instead of replacing them.
        detailFragment.getItemAdapter().appendItems(((DetailViewModel) detailFragment.getViewModel()).buildItems(false, list));
    }

    public LoadMoreObserver(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }
}
