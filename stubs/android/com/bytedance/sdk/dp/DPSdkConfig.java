// Stand-in for the ByteDance content (DP) SDK's init config: the SDK is not served. It keeps what the app sets.
// Only the members the app calls.
package com.bytedance.sdk.dp;

public final class DPSdkConfig {
    /** Told when the SDK's init ends (the SDK's own name). */
    public interface InitListener {
        void onInitComplete(boolean success);
    }

    public final boolean debug;
    public final boolean needInitAppLog;
    public final InitListener initListener;

    private DPSdkConfig(Builder b) {
        debug = b.debug;
        needInitAppLog = b.needInitAppLog;
        initListener = b.initListener;
    }

    public static final class Builder {
        private boolean debug;
        private boolean needInitAppLog;
        private InitListener initListener;

        public Builder debug(boolean debug) { this.debug = debug; return this; }

        public Builder needInitAppLog(boolean need) { this.needInitAppLog = need; return this; }

        public Builder initListener(InitListener listener) { this.initListener = listener; return this; }

        public DPSdkConfig build() { return new DPSdkConfig(this); }
    }
}
