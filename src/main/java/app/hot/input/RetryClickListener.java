/*
 * Click handler for a retry control that reloads the ConfigSource fragment's content.
 */
package app.hot.input;

import android.view.View;

import app.text.StringDecoder;

import oOOO0OO0.oo00O00o.ooO00oO.o0oOoO;

public final class RetryClickListener implements View.OnClickListener {
    public final ConfigSource fragment;

    @Override
    public final void onClick(View v) {
        ConfigSource it = this.fragment;
        ConfigSource.appCfg appcfg = ConfigSource.INSTANCE;
        o0oOoO.oO0o0oO0(it, StringDecoder.decode(new byte[]{}, 89));
        // Nothing else runs on retry, so any reset of the empty or error display depends on what
        // reload and its observers do.
        it.reload();
    }

    public RetryClickListener(ConfigSource it) {
        this.fragment = it;
    }
}
