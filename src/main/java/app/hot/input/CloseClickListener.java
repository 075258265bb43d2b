/*
 * Click handler for HotInputActivity that submits the current input and closes the activity only
 * when the submission reports success.
 */
package app.hot.input;

import android.view.View;

import app.text.StringDecoder;

import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

import oOOO0OO0.oo00O00o.ooO00oO.o0oOoO;

public final class CloseClickListener implements View.OnClickListener {
    public final HotInputActivity activity;

    @Override
    public final void onClick(View v) {
        HotInputActivity activity = this.activity;
        int defaultIndex = HotInputActivity.DEFAULT_INDEX;
        o0oOoO.oO0o0oO0(activity, StringDecoder.decode(new byte[]{}, 192));
        // A false result from submitInput keeps the activity open, so the user stays on the input
        // screen.
        if (activity.submitInput()) {
            activity.finish();
        }
    }

    public CloseClickListener(HotInputActivity activity) {
        this.activity = activity;
    }
}
