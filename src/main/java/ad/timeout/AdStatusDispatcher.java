/*
 * Routes one captured AdStatus into the AppLog given at construction. When accept runs, it picks
 * the flag on that AppLog that matches the status and calls onStatusChanged with the status and ad
 * id only if that flag moves from false to true. The flags live on the AppLog rather than here, so
 * every dispatcher sharing one AppLog also shares the same once-only state. AdStatusTrigger is one
 * caller, invoking accept with true.
 */
package ad.timeout;

import com.vellafen.api.biz.ad.entity.ad.AdStatus;

import app.media.item.Callback;

import app.support.text.codec.strings.StringCodec;

import oOOO0OO0.oo00O00o.ooO00oO.o0oOoO;

import oo00oooO.oOOO0OO0.ooOOooO0;

public final class AdStatusDispatcher implements Callback {
    public final String adId;
    public final AppLog manager;
    /**
     * Fixed at construction, so each instance always takes the same switch branch.
     */
    public final AdStatus status;

    public AdStatusDispatcher(AdStatus adStatus, AppLog adCallback, String id) {
        this.status = adStatus;
        this.manager = adCallback;
        this.adId = id;
    }

    @Override
    public final void accept(Object obj) {
        AdStatus adStatus = this.status;
        AppLog adCallback = this.manager;
        String id = this.adId;
        Boolean value = (Boolean) obj;
        String statusLabel = ooOOooO0.ooooOoO0(new byte[]{}, 74);
        // Each captured field is passed with its own label to o0oOoO.oO0o0oO0 before the switch
        // reads it.
        o0oOoO.oO0o0oO0(adStatus, statusLabel);
        String callbackLabel = StringCodec.decode(new byte[]{}, 121);
        o0oOoO.oO0o0oO0(adCallback, callbackLabel);
        String idLabel = StringCodec.decode(new byte[]{}, 26);
        o0oOoO.oO0o0oO0(id, idLabel);
        // Each status is forwarded only once, except LOAD_END, which is forwarded every time
        switch (adStatus) {
            case LOAD_SUCCESS:
                // compareAndSet succeeds for only one caller, so repeated or concurrent
                // LOAD_SUCCESS deliveries to one AppLog produce a single notification.
                if (adCallback.loaded.compareAndSet(false, true)) {
                    adCallback.onStatusChanged(adStatus, id);
                    return;
                }
                return;
            case LOAD_FAILED:
                if (adCallback.failed.compareAndSet(false, true)) {
                    adCallback.onStatusChanged(adStatus, id);
                    return;
                }
                return;
            // SHOW_SUCCESS and SHOW share the shown flag, so only the first of the two is
            // forwarded. For example, SHOW followed by SHOW_SUCCESS gives one SHOW notification.
            case SHOW_SUCCESS:
            case SHOW:
                if (adCallback.shown.compareAndSet(false, true)) {
                    adCallback.onStatusChanged(adStatus, id);
                    return;
                }
                return;
            case CLICK:
                if (adCallback.clicked.compareAndSet(false, true)) {
                    adCallback.onStatusChanged(adStatus, id);
                    return;
                }
                return;
            // CLOSE and AD_CLOSED likewise share the closed flag.
            case CLOSE:
            case AD_CLOSED:
                if (adCallback.closed.compareAndSet(false, true)) {
                    adCallback.onStatusChanged(adStatus, id);
                    return;
                }
                return;
            case LOAD_END:
                // expired is set unconditionally and stays true after the first LOAD_END. No flag
                // gates the forward.
                adCallback.expired.set(true);
                adCallback.onStatusChanged(adStatus, id);
                return;
            case REWARD:
                if (adCallback.rewarded.compareAndSet(false, true)) {
                    adCallback.onStatusChanged(adStatus, id);
                    return;
                }
                return;
            // SHOW_FAILED is gated by the ready flag, and ERROR by destroyed.
            case SHOW_FAILED:
                if (adCallback.ready.compareAndSet(false, true)) {
                    adCallback.onStatusChanged(adStatus, id);
                    return;
                }
                return;
            case ERROR:
                if (adCallback.destroyed.compareAndSet(false, true)) {
                    adCallback.onStatusChanged(adStatus, id);
                    return;
                }
                return;
            // Statuses not listed here change no flag and notify nothing.
            default:
                return;
        }
    }
}
