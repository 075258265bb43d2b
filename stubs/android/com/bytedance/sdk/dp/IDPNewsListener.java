// Stand-in for the ByteDance content (DP) SDK's news listener: the SDK is not served, so nothing calls it here.
// Every event is empty by default, as in the SDK. Only the members the app overrides.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPNewsListener {
    public void onDPNewsDetailEnter(Map<String, Object> data) {}

    public void onDPNewsDetailExit(Map<String, Object> data) {}

    public void onDPNewsItemClick(Map<String, Object> data) {}

    public void onDPRefreshFinish() {}

    public void onDPVideoPlay(Map<String, Object> data) {}
}
