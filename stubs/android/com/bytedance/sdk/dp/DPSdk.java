// Stand-in for the ByteDance content (DP) SDK entry: the SDK is not served. Its init reports failure (it can't start
// here) through the config's listener on the main thread, and its widgets show an empty page, so the app's no-content
// paths run. Only the members the app calls.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

public final class DPSdk {
    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory() {
        @Override
        public IDPWidget createNewsOneTab(DPWidgetNewsParams params) { return new EmptyWidget(); }

        @Override
        public IDPWidget createNewsTabs(DPWidgetNewsParams params) { return new EmptyWidget(); }
    };

    private DPSdk() {}

    public static void init(Context context, String configName, DPSdkConfig config) {
        if (config == null || config.initListener == null) return;
        final DPSdkConfig.InitListener listener = config.initListener;
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitComplete(false));
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    /** A widget with no content: an empty fragment. */
    private static final class EmptyWidget implements IDPWidget {
        private final Fragment fragment = new Fragment();

        @Override
        public Fragment getFragment() { return fragment; }
    }
}
