// Stand-in for the ByteDance content (DP) SDK's widget factory: the SDK is not served. Only the members the app calls.
package com.bytedance.sdk.dp;

public interface IDPWidgetFactory {
    IDPWidget createNewsOneTab(DPWidgetNewsParams params);

    IDPWidget createNewsTabs(DPWidgetNewsParams params);
}
