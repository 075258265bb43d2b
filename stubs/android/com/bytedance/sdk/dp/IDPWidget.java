// Stand-in for the ByteDance content (DP) SDK's widget: the SDK is not served. Only the members the app calls.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();
}
