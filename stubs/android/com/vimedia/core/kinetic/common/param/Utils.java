// Stand-in for an ad SDK (VIMedia): the SDK is not served (its native part only runs on a device). Only the members
// the app calls.
package com.vimedia.core.kinetic.common.param;

public class Utils {
    private static int db;

    /** Turns the SDK's debug log on (1) or off (0). */
    public static void setDB(int on) { db = on; }
}
