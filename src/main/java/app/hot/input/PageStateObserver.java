/*
 * Observer of full page results for a ConfigSource fragment. It always stops the refresh spinner,
 * then either installs new rows or, when the result has no usable list, shows the empty view if
 * the adapter holds nothing. Before new rows go in, the loader held by each old ConfigItem row is
 * closed, so none outlives its row. At the end the view model's page callbacks receive the same
 * isNone result that chose the branch.
 */
package app.hot.input;

import java.util.Iterator;
import java.util.List;

import app.ad.listener.BinderHelper;
import app.hot.binding.BadgeBinding;
import app.media.item.KeyedValue;
import app.logging.tree.LogHelper;
import app.navigation.fragment.DefaultTagLogTree;
import app.news.model.ConfigItem;
import app.page.model.PageCallbacks;
import app.page.model.PageInfo;
import app.text.StringDecoder;
import ui.host.LoadListener;

import oOOO0OO0.oo00O00o.ooO00oO.o0oOoO;

import oo00oooO.oOOO0OO0.ooOOooO0;

import oo00oooO.oo00oooO.ooOo0o;

public final class PageStateObserver implements ooOo0o {
    public final ConfigSource fragment;

    @Override
    public final void onChanged(Object it) {
        ConfigSource fragment = this.fragment;
        KeyedValue keyedValue = (KeyedValue) it;
        ConfigSource.appCfg appcfg = ConfigSource.INSTANCE;
        o0oOoO.oO0o0oO0(fragment, ooOOooO0.ooooOoO0(new byte[]{}, 81));
        o0oOoO.oOOoo0Oo(keyedValue, ooOOooO0.ooooOoO0(new byte[]{}, 168));
        ((BadgeBinding) fragment.getBinding()).refreshLayout.setRefreshing(false);
        // Only this branch reads the list. The other branch just logs the value's kind and label.
        if (keyedValue.isNone()) {
            List list = (List) keyedValue.value;
            if ((list == null || list.isEmpty()) == false) {
                BinderHelper binderHelper = BinderHelper.INSTANCE;
                // Rows are built from the reordered list returned by promoteTypeOneFirst, not from
                // the list as received.
                List<PageInfo> thisList = BinderHelper.promoteTypeOneFirst(list);
                String tag = ooOOooO0.ooooOoO0(new byte[]{}, 190);
                String message = ooOOooO0.ooooOoO0(new byte[]{}, 101);
                DefaultTagLogTree.INSTANCE.info(tag, message, null);
                // The adapter is attached only when none is set yet, so later results reuse the
                // same adapter instance.
                if (((BadgeBinding) fragment.getBinding()).recyclerView.getAdapter() == null) {
                    ((BadgeBinding) fragment.getBinding()).recyclerView.setAdapter(fragment.getAdapter());
                }
                // Release the loaders held by the items that are about to be replaced
                Iterator<?> iterator = fragment.getAdapter().items.iterator();
                while (iterator.hasNext()) {
                    Object component = iterator.next();
                    if (component instanceof ConfigItem) {
                        LoadListener loadListener = ((ConfigItem) component).parent;
                        if (loadListener != null) {
                            loadListener.close();
                        }
                    }
                }
                // buildItems gets true here, the flag that ListDataObserver sets to false.
                // updateItems then receives the new rows.
                fragment.getAdapter().updateItems(((HotViewModel) fragment.getViewModel()).buildItems(true, thisList));
            } else if (fragment.getAdapter().items.isEmpty()) {
                ((BadgeBinding) fragment.getBinding()).emptyLayout.emptyView.setVisibility(0);
            }
        } else {
            DefaultTagLogTree.INSTANCE.info(ooOOooO0.ooooOoO0(new byte[]{}, 75), StringDecoder.decode(new byte[]{}, 89) + keyedValue.kind + StringDecoder.decode(new byte[]{}, 170) + keyedValue.label, null);
            // The empty view is shown only when the adapter has no items, so content already on
            // screen stays visible after a failed reload.
            if (fragment.getAdapter().items.isEmpty()) {
                ((BadgeBinding) fragment.getBinding()).emptyLayout.emptyView.setVisibility(0);
            }
        }
        // pageCallbacks may be null. When it is set, setLoading receives the same isNone value
        // that selected the branch above.
        PageCallbacks pageCallbacks = ((HotViewModel) fragment.getViewModel()).pageCallbacks;
        if (pageCallbacks != null) {
            pageCallbacks.setLoading(keyedValue.isNone());
        }
    }

    public PageStateObserver(ConfigSource it) {
        this.fragment = it;
    }
}
