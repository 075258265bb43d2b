/*
 * Editor action listener for the HotInputActivity search field. It treats the keyboard's search
 * action like the close button: submit, then finish on success.
 */
package app.hot.input;

import android.view.KeyEvent;
import android.widget.TextView;

import app.text.StringDecoder;

import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

import oOOO0OO0.oo00O00o.ooO00oO.o0oOoO;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final HotInputActivity activity;

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        HotInputActivity activity = this.activity;
        int defaultIndex = HotInputActivity.DEFAULT_INDEX;
        o0oOoO.oO0o0oO0(activity, StringDecoder.decode(new byte[]{}, 63));
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (actionId != 3) {
            // Returning false for any other action leaves it to the editor's default handling.
            return false;
        }
        if (activity.submitInput()) {
            activity.finish();
        }
        // True is returned even when submitInput fails, so the search action is consumed while the
        // activity stays open.
        return true;
    }

    public SearchEditorActionListener(HotInputActivity activity) {
        this.activity = activity;
    }
}
