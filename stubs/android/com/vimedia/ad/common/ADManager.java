// Stand-in for an ad SDK (VIMedia): the SDK is not served. It loads no ads: every load is refused with -1 ("no this
// position"), so the app's own no-ad paths run. Only the members the app calls.
package com.vimedia.ad.common;

import app.mediation.api.types.AdLoadError;

public class ADManager {
    private static final ADManager INSTANCE = new ADManager();

    /** Listener of the SDK's ad events (the SDK's own name). */
    public interface oOoOo0 {
        /** An ad param was created. */
        void oOoOo0(ADParam param);

        /** An ad param changed status (one of ADParam.ADItemStaus_*). */
        void ooO00oO(ADParam param, int status);

        /** An ad was opened, with its result. */
        void oOOO0o0o(ADParam param, ADDefine.ADResult result, AdLoadError error);

        /** An ad param was released. */
        void oOOoo0Oo(ADParam param);
    }

    public static ADManager getInstance() { return INSTANCE; }

    /** Starts loading ad position [positionName]; the session id, or a negative error code. */
    public int loadAD(String positionName) {
        return -1;
    }

    public int loadAD(String positionName, int width, int height) {
        return -1;
    }
}
