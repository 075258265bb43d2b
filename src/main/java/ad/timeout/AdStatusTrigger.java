/*
 * Wraps a Callback as a Runnable that invokes it with Boolean true when run, so it can be
 * scheduled wherever a Runnable is accepted.
 */
package ad.timeout;

import app.media.item.Callback;

import app.support.text.codec.strings.StringCodec;

import oOOO0OO0.oo00O00o.ooO00oO.o0oOoO;

public final class AdStatusTrigger implements Runnable {
    public final Callback task;

    public AdStatusTrigger(Callback callback) {
        this.task = callback;
    }

    @Override
    public final void run() {
        Callback callback = this.task;
        String taskLabel = StringCodec.decode(new byte[]{}, 20);
        o0oOoO.oO0o0oO0(callback, taskLabel);
        callback.accept(true);
    }
}
