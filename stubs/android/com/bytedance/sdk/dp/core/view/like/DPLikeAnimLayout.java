// Stand-in for the ByteDance content (DP) SDK's like-animation view: the SDK is not served. Only what the app names:
// its listener interface (obfuscated in the SDK, no members the app calls).
package com.bytedance.sdk.dp.core.view.like;

import android.content.Context;
import android.widget.FrameLayout;

public class DPLikeAnimLayout extends FrameLayout {
    /** The layout's like-animation listener (the SDK's own name). */
    public interface oOoOo0 {}

    public DPLikeAnimLayout(Context context) {
        super(context);
    }
}
