package app.events.dispatch;

import app.analytics.AnalyticsDispatcher;

import base.support.logging.AppLog;

import java.util.Map;

public final class ResultConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public final ScheduledCheckReceiver receiver;

    public ResultConsumer(ScheduledCheckReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void accept(Object obj) {
        Boolean b = (Boolean) obj;
        if (b) {
            AppLog.Logger logger = AdsLogHolder.getLogger();
            byte[] bs = {};
            // Undo the chained XOR: each byte against the one before it, the first against a key.
            for (int index = 25; index >= 1; index--) {
                bs[index] = (byte) (bs[index] ^ bs[index - 1]);
            }
            bs[0] = (byte) ((byte) 104 ^ bs[0]);
            logger.logDebug(new String(bs, oOOO0OO0.oO0000O.oOoOo0.oOoOo0));
            byte[] bs1 = {};
            // Undo the chained XOR: each byte against the one before it, the first against a key.
            for (int index = 17; index >= 1; index--) {
                bs1[index] = (byte) (bs1[index] ^ bs1[index - 1]);
            }
            bs1[0] ^= (byte) 220;
            String key = new String(bs1, oOOO0OO0.oO0000O.oOoOo0.oOoOo0);
            Map<String, String> params = this.receiver.buildParams(5);
            AnalyticsDispatcher.dispatchEvent(key, params);
        } else {
            this.receiver.pendingRun = true;
            this.receiver.flushPending();
        }
    }
}
