/*
 * Swipe-to-refresh listener that asks its ConfigSource fragment to reload whenever the user pulls
 * the list down.
 */
package app.hot.input;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.text.StringDecoder;

import oOOO0OO0.oo00O00o.ooO00oO.o0oOoO;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ConfigSource fragment;

    @Override
    public final void onRefresh() {
        ConfigSource it = this.fragment;
        ConfigSource.appCfg appcfg = ConfigSource.INSTANCE;
        o0oOoO.oO0o0oO0(it, StringDecoder.decode(new byte[]{}, 36));
        // This is the same reload entry point that RetryClickListener calls, so pull-to-refresh
        // and retry behave identically.
        it.reload();
    }

    public RefreshListener(ConfigSource it) {
        this.fragment = it;
    }
}
