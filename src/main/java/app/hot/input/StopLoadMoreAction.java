/*
 * Callback that clears the loading flag on the fragment's HotViewModel when oOoOo0 is invoked.
 */
package app.hot.input;

import app.base.ui.BaseViewModelFragment;
import app.text.StringDecoder;

import oOOO0OO0.oo00O00o.ooO00oO.o0oOoO;

import oo00oooO.ooO00oO.oo0Oooo.o000O0o.oOOO0o0o;

public final class StopLoadMoreAction implements oOOO0o0o {
    public final ConfigSource fragment;

    @Override
    public final void oOoOo0() {
        // The fragment is held as a BaseViewModelFragment, and its view model is cast to
        // HotViewModel, so it must be of that type.
        BaseViewModelFragment it = this.fragment;
        ConfigSource.appCfg appcfg = ConfigSource.INSTANCE;
        o0oOoO.oO0o0oO0(it, StringDecoder.decode(new byte[]{}, 225));
        ((HotViewModel) it.getViewModel()).setLoading(false);
    }

    public StopLoadMoreAction(ConfigSource it) {
        this.fragment = it;
    }
}
