/*
 * Runnable that gives the HotInputActivity search field focus and opens the soft keyboard for it.
 * It gets the input method service from the application held by AppContextHolder and makes the
 * field focusable in both modes. It then requests focus, asks for the keyboard with a result
 * receiver, and finally toggles the keyboard with forced flags.
 */
package app.hot.input;

import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.ui.base.binding.BaseBindingActivity;
import app.module.feature.news.databinding.HotInputBinding;
import app.storage.AppContextHolder;
import app.storage.ImeResultReceiver;
import app.text.StringDecoder;

import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

import oOOO0OO0.oo00O00o.ooO00oO.o0oOoO;

import oo00oooO.oOOO0OO0.ooOOooO0;

public final class ShowKeyboardTask implements Runnable {
    public final HotInputActivity activity;

    @Override
    public final void run() {
        BaseBindingActivity activity = this.activity;
        int defaultIndex = HotInputActivity.DEFAULT_INDEX;
        o0oOoO.oO0o0oO0(activity, ooOOooO0.ooooOoO0(new byte[]{}, 28));
        View inputView = ((HotInputBinding) activity.getBinding()).searchEdit;
        o0oOoO.oOOoo0Oo(inputView, StringDecoder.decode(new byte[]{}, 175));
        o0oOoO.oO0o0oO0(inputView, StringDecoder.decode(new byte[]{}, 43));
        o0oOoO.oO0o0oO0(inputView, StringDecoder.decode(new byte[]{}, 137));
        Object systemService = AppContextHolder.INSTANCE.getApplication().getSystemService(ooOOooO0.ooooOoO0(new byte[]{}, 52));
        if (systemService != null) {
            InputMethodManager imm = (InputMethodManager) systemService;
            // Both focusable flags are set before requestFocus, because a view that is not
            // focusable, or not focusable in touch mode, can be refused focus.
            inputView.setFocusable(true);
            inputView.setFocusableInTouchMode(true);
            inputView.requestFocus();
            Handler handler = new Handler();
            // The no-argument Handler binds to the calling thread's Looper, so run must execute on
            // a thread that has one, such as the main thread.
            imm.showSoftInput(inputView, 0, new ImeResultReceiver(handler));
            // SHOW_FORCED, HIDE_IMPLICIT_ONLY
            imm.toggleSoftInput(2, 1);
            return;
        }
        // A missing system service ends in a NullPointerException rather than a silent skip.
        throw new NullPointerException(ooOOooO0.ooooOoO0(new byte[]{}, 68));
    }

    public ShowKeyboardTask(HotInputActivity activity) {
        this.activity = activity;
    }
}
