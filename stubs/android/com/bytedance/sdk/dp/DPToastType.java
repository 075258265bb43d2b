// Stand-in for the ByteDance content (DP) SDK's toast kinds: the SDK is not served. Only the value the app names.
package com.bytedance.sdk.dp;

public enum DPToastType {
    NONE
}
