/*
 * Adapts the two-argument AttachCallback to AdSession. It casts the arguments to an AdStatus and a
 * String and hands both to dispatchStatus on the session captured at construction.
 */
package app.ad;

import com.vellafen.apiimpl.ad.AdSession;
import com.vellafen.api.biz.ad.entity.ad.AdStatus;

import app.media.item.AttachCallback;

import app.support.text.codec.strings.StringCodec;

import oOOO0OO0.oo00O00o.ooO00oO.o0oOoO;

import oo00oooO.oOOO0OO0.ooOOooO0;

public final class AdEventForwarder implements AttachCallback {
    public final AdSession session;

    public AdEventForwarder(AdSession adSession) {
        this.session = adSession;
    }

    @Override
    public final void onAttach(Object statusObj, Object extraObj) {
        AdSession adSession = this.session;
        // A mismatched argument type throws ClassCastException here, while null passes both casts.
        AdStatus adStatus = (AdStatus) statusObj;
        String extra = (String) extraObj;
        String sessionLabel = StringCodec.decode(new byte[]{}, 32);
        o0oOoO.oO0o0oO0(adSession, sessionLabel);
        String statusLabel = ooOOooO0.ooooOoO0(new byte[]{}, 51);
        // status and extra go to o0oOoO.oOOoo0Oo, whereas the session goes to oO0o0oO0.
        o0oOoO.oOOoo0Oo(adStatus, statusLabel);
        String extraLabel = ooOOooO0.ooooOoO0(new byte[]{}, 91);
        o0oOoO.oOOoo0Oo(extra, extraLabel);
        adSession.dispatchStatus(adStatus, extra);
    }
}
