/*
 * Singleton init listener that logs whether SDK setup succeeded and then stores that flag in
 * SdkInitializer's init result holder, where other code can read the outcome.
 */
package app.ad.listener;

import com.bytedance.sdk.dp.DPSdkConfig;

import kotlin.jvm.internal.Intrinsics;

import support.strings.StringDecoder;

import app.logging.tree.AdLogger;
import app.navigation.fragment.DefaultTagLogTree;

public final class SdkInitListener implements DPSdkConfig.InitListener {

    public static final SdkInitListener INSTANCE = new SdkInitListener();

    @Override
    public final void onInitComplete(boolean success) {
        AdLogger.LogHelper.info(DefaultTagLogTree.INSTANCE, StringDecoder.decode(new byte[]{}, 63),
            Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 20), success));
        // The log is written before the value is stored, so the outcome appears in the log even if
        // setValue fails.
        SdkInitializer.INSTANCE.getInitResult().setValue(success);
    }
}
