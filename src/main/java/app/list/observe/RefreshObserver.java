/*
 * Applies the result of a full refresh of the detail list. The refresh spinner is stopped first. A
 * successful non-empty result is reordered by BinderHelper, the adapter is attached on first use,
 * the old items' load listeners are closed and the list is replaced with freshly built items. An
 * empty or failed result leaves the current items alone and shows the empty view only when the
 * adapter holds none. Finally the page host's callbacks, if set, learn whether the load succeeded.
 */
package app.list.observe;

import java.util.List;

import app.navigation.fragment.DefaultTagLogTree;
import app.news.model.ConfigItem;
import app.page.model.PageInfo;
import app.page.model.PageCallbacks;
import ui.host.LoadListener;
import app.main.data.core.log.Logger;
import app.main.data.result.LoadResult;
import app.main.ui.feature.binding.FragmentDetailBinding;
import app.ad.listener.BinderHelper;
import app.main.ui.feature.item.LoadableItem;
import app.support.text.codec.bytes.TextDecoder;

import lib.lifecycle.ValueObserver;
import lib.strings.StringDecoder;

public final class RefreshObserver implements ValueObserver {
    public final DetailFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        DetailFragment detailFragment = this.fragment;
        LoadResult result = (LoadResult) obj;
        DetailFragment.Companion companion = DetailFragment.companion;
        ((FragmentDetailBinding) detailFragment.getDetailBinding()).refreshLayout.setRefreshing(false);
        if (result.isSuccess()) {
            List data = (List) result.data;
            if (!(data == null || data.isEmpty())) {
                BinderHelper binderHelper = BinderHelper.INSTANCE;
                // The list returned by promoteTypeOneFirst, not the raw data, is what gets turned
                // into items below.
                List<PageInfo> list = BinderHelper.promoteTypeOneFirst(data);
                Logger.log(DefaultTagLogTree.instance, StringDecoder.decode(new byte[]{}, 171), StringDecoder.decode(new byte[]{}, 170), null, 4, null);
                // The adapter is attached lazily on the first non-empty refresh, so an empty first
                // result leaves the recycler view without one.
                if (((FragmentDetailBinding) detailFragment.getDetailBinding()).recyclerView.getAdapter() == null) {
                    ((FragmentDetailBinding) detailFragment.getDetailBinding()).recyclerView.setAdapter(detailFragment.getItemAdapter());
                }
                // Release the listeners of the old items before the list is replaced.
                for (Object item : detailFragment.getItemAdapter().items) {
                    if (item instanceof LoadableItem) {
                        LoadListener loadListener = ((LoadableItem) item).loadListener;
                        if (loadListener != null) {
                            loadListener.close();
                        }
                    }
                }
                // buildItems gets true for a full refresh, and replaceItems swaps the adapter's
                // contents for the new items, dropping pages added earlier by load-more as well.
                detailFragment.getItemAdapter().replaceItems(((DetailViewModel) detailFragment.getViewModel()).buildItems(true, list));
            } else if (detailFragment.getItemAdapter().items.isEmpty()) {
                ((FragmentDetailBinding) detailFragment.getDetailBinding()).emptyLayout.emptyView.setVisibility(0);
            }
        } else {
            // On failure the code and message are logged, and items already on screen stay in
            // place.
            Logger.log(DefaultTagLogTree.instance, TextDecoder.decodeText(new byte[]{}, 79), StringDecoder.decode(new byte[]{}, 21) + result.code + TextDecoder.decodeText(new byte[]{}, 163) + result.message, null, 4, null);
            if (detailFragment.getItemAdapter().items.isEmpty()) {
                ((FragmentDetailBinding) detailFragment.getDetailBinding()).emptyLayout.emptyView.setVisibility(0);
            }
        }
        // callbacks can be null, in which case nothing is reported; setLoading receives true for
        // any successful result, including an empty one.
        PageCallbacks pageCallbacks = detailFragment.getPageHost().callbacks;
        if (pageCallbacks != null) {
            pageCallbacks.setLoading(result.isSuccess());
        }
    }

    public RefreshObserver(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }
}
