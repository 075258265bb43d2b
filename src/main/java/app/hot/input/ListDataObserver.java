/*
 * Observer of further list data for a ConfigSource fragment. It unwraps the list from the
 * KeyedValue and sets the refresh layout's load state from whether that list has entries. It then
 * hands the rows HotViewModel builds from the list to the adapter's setItems.
 */
package app.hot.input;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.List;

import app.hot.binding.BadgeBinding;
import app.media.item.KeyedValue;
import app.logging.tree.LogHelper;
import app.navigation.fragment.DefaultTagLogTree;
import app.text.StringDecoder;

import oOOO0OO0.oo00O00o.ooO00oO.o0oOoO;

import oo00oooO.oOOO0OO0.ooOOooO0;

import oo00oooO.oo00oooO.ooOo0o;

public final class ListDataObserver implements ooOo0o {

    public final ConfigSource fragment;

    @Override
    public final void onChanged(Object it) {
        ConfigSource fragment = this.fragment;
        KeyedValue keyedValue = (KeyedValue) it;
        ConfigSource.appCfg appcfg = ConfigSource.INSTANCE;
        o0oOoO.oO0o0oO0(fragment, StringDecoder.decode(new byte[]{}, 0));
        // The payload is cast to List without a check, so a value of another type throws
        // ClassCastException here.
        List list = (List) keyedValue.value;
        DefaultTagLogTree.INSTANCE.info(ooOOooO0.ooooOoO0(new byte[]{}, 101), StringDecoder.decode(new byte[]{}, 213), null);
        // A null or empty list marks the layout NO_MORE and returns early, leaving the adapter's
        // current items untouched.
        if (list == null || list.isEmpty()) {
            ((BadgeBinding) fragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
            return;
        }
        ((BadgeBinding) fragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
        // buildItems gets false here, whereas PageStateObserver passes true when it installs a
        // fresh result.
        fragment.getAdapter().setItems(((HotViewModel) fragment.getViewModel()).buildItems(false, list));
    }

    public ListDataObserver(ConfigSource it) {
        this.fragment = it;
    }
}
