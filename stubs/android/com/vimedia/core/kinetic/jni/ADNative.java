// Stand-in for an ad SDK (VIMedia): the SDK is not served (its native part only runs on a device). Only the members
// the app calls.
package com.vimedia.core.kinetic.jni;

public class ADNative {
    private static boolean debug;

    /** The loading strategy of ad position [positionName]; every named position has one (named like it). */
    public static String getStrategyName(String positionName) {
        return positionName == null ? "" : positionName;
    }

    public static void setDebug(boolean on) { debug = on; }

    public static void setDebug(int on) { debug = on != 0; }

    public static boolean isDebug() { return debug; }
}
