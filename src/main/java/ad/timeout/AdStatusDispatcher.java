package ad.timeout;

import com.vellafen.apiimpl.ad.entity.AdStatus;

import app.media.item.Callback;

import app.support.text.codec.strings.StringCodec;

import oOOO0OO0.oo00O00o.ooO00oO.o0oOoO;

import oo00oooO.oOOO0OO0.ooOOooO0;

public final class AdStatusDispatcher implements Callback {
    public final String adId;
    public final AdCallback manager;
    public final AdStatus status;

    public AdStatusDispatcher(AdStatus adStatus, AdCallback adCallback, String id) {
        this.status = adStatus;
        this.manager = adCallback;
        this.adId = id;
    }

    @Override
    public final void accept(Object obj) {
        AdStatus adStatus = this.status;
        AdCallback adCallback = this.manager;
        String id = this.adId;
        Boolean value = (Boolean) obj;
        String statusLabel = ooOOooO0.ooooOoO0(new byte[]{}, 74);
        o0oOoO.oO0o0oO0(adStatus, statusLabel);
        String callbackLabel = StringCodec.decode(new byte[]{}, 121);
        o0oOoO.oO0o0oO0(adCallback, callbackLabel);
        String idLabel = StringCodec.decode(new byte[]{}, 26);
        o0oOoO.oO0o0oO0(id, idLabel);
        // Each status is forwarded only once, except ordinal 6, which is forwarded every time
        switch (adStatus.ordinal()) {
            case 1:
                if (adCallback.loaded.compareAndSet(false, true)) {
                    adCallback.onStatusChanged(adStatus, id);
                    return;
                }
                return;
            case 2:
                if (adCallback.failed.compareAndSet(false, true)) {
                    adCallback.onStatusChanged(adStatus, id);
                    return;
                }
                return;
            case 3:
            case 9:
                if (adCallback.shown.compareAndSet(false, true)) {
                    adCallback.onStatusChanged(adStatus, id);
                    return;
                }
                return;
            case 4:
                if (adCallback.clicked.compareAndSet(false, true)) {
                    adCallback.onStatusChanged(adStatus, id);
                    return;
                }
                return;
            case 5:
            case 10:
                if (adCallback.closed.compareAndSet(false, true)) {
                    adCallback.onStatusChanged(adStatus, id);
                    return;
                }
                return;
            case 6:
                adCallback.expired.set(true);
                adCallback.onStatusChanged(adStatus, id);
                return;
            case 7:
                if (adCallback.rewarded.compareAndSet(false, true)) {
                    adCallback.onStatusChanged(adStatus, id);
                    return;
                }
                return;
            case 8:
                if (adCallback.ready.compareAndSet(false, true)) {
                    adCallback.onStatusChanged(adStatus, id);
                    return;
                }
                return;
            case 11:
                if (adCallback.destroyed.compareAndSet(false, true)) {
                    adCallback.onStatusChanged(adStatus, id);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
