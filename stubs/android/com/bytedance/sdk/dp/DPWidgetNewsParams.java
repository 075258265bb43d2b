// Stand-in for the ByteDance content (DP) SDK's news widget parameters: the SDK is not served. It keeps what the app
// sets. Only the members the app calls.
package com.bytedance.sdk.dp;

public final class DPWidgetNewsParams {
    public boolean allowDetailShowLock;
    public IDPNewsListener listener;

    private DPWidgetNewsParams() {}

    public static DPWidgetNewsParams obtain() { return new DPWidgetNewsParams(); }

    public DPWidgetNewsParams allowDetailShowLock(boolean allow) { allowDetailShowLock = allow; return this; }

    public DPWidgetNewsParams listener(IDPNewsListener listener) { this.listener = listener; return this; }
}
