/*
 * Click handler that closes the host activity of the ConfigSource fragment it was built with
 * whenever the view is tapped.
 */
package app.hot.input;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.text.StringDecoder;

import oOOO0OO0.oo00O00o.ooO00oO.o0oOoO;

public final class BackClickListener implements View.OnClickListener {
    public final ConfigSource fragment;

    @Override
    public final void onClick(View view) {
        Fragment it = this.fragment;
        ConfigSource.appCfg appcfg = ConfigSource.INSTANCE;
        o0oOoO.oO0o0oO0(it, StringDecoder.decode(new byte[]{}, 136));
        // getActivity returns null once the fragment is detached, so the finish call is skipped
        // rather than failing.
        Activity activity = it.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public BackClickListener(ConfigSource it) {
        this.fragment = it;
    }
}
