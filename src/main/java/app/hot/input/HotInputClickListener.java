/*
 * Submits the hot-input screen. It reads the search field text, saves it through
 * HotWidgetProvider, refreshes the hot widget and closes the activity.
 */
package app.hot.input;

import android.view.View;

import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider;
import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

import app.module.feature.news.databinding.HotInputBinding;
import app.widget.hot.HotWidgetUpdater;

import oOOO0OO0.oo00O00o.ooO00oO.o0oOoO;

import oo00oooO.oOOO0OO0.ooOOooO0;

public final class HotInputClickListener implements View.OnClickListener {
    public final HotInputActivity activity;

    public HotInputClickListener(HotInputActivity host) {
        this.activity = host;
    }

    @Override
    public final void onClick(View v) {
        HotInputActivity host = this.activity;
        int companionValue = HotInputActivity.DEFAULT_INDEX;
        String hostLabel = ooOOooO0.ooooOoO0(new byte[]{}, 182);
        o0oOoO.oO0o0oO0(host, hostLabel);
        // The binding is read before finish is called.
        String text = ((HotInputBinding) host.getBinding()).searchEdit.getText().toString();
        HotWidgetProvider.Companion.saveInput(text);
        // The update runs after saveInput, so the refresh follows the stored input.
        HotWidgetUpdater.INSTANCE.update();
        host.finish();
    }
}
