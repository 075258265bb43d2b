// Stand-in for the Baidu mobads SDK's permission switches: the SDK is not served. It keeps the switches.
// Only the members the app calls.
package com.baidu.mobads.sdk.api;

public final class MobadsPermissionSettings {
    private static boolean readDeviceId;
    private static boolean appList;

    private MobadsPermissionSettings() {}

    public static void setPermissionReadDeviceID(boolean allowed) { readDeviceId = allowed; }

    public static void setPermissionAppList(boolean allowed) { appList = allowed; }
}
