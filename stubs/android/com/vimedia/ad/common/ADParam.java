// Stand-in for an ad SDK (VIMedia): the SDK is not served. One ad of an ad position, with only the members the
// app calls. No ad is ever loaded by this stand-in, so an ADParam only exists when the app's own code makes one.
package com.vimedia.ad.common;

import app.mediation.api.types.AdLoadError;

import java.util.HashMap;

/**
 * Keeps one ad's constructor-set identity and ecpm beside a mutable status that starts at
 * ADItemStaus_LoadUnknow; setLoadError both stores the error and sets ADItemStaus_LoadFail, and
 * each other status setter assigns one fixed status.
 */
public class ADParam {
    public static final int ADItemStaus_LoadUnknow = 0;
    public static final int ADItemStaus_Loading = 1;
    public static final int ADItemStaus_LoadSuccess = 2;
    public static final int ADItemStaus_LoadFail = 3;
    public static final int ADItemStaus_Opening = 4;
    public static final int ADItemStaus_Opened = 5;
    public static final int ADItemStaus_Closing = 6;
    public static final int ADItemStaus_Closed = 7;

    private final int id;
    private final String positionName;
    private final String type;
    private final String strategyName;
    private final String platformName;
    private final int ecpm;
    private int status = ADItemStaus_LoadUnknow;
    private int lockStatus;
    private AdLoadError loadError;
    private final HashMap<String, String> extraInfo = new HashMap<>();

    public ADParam(int id, String positionName, String type, String strategyName, String platformName, int ecpm) {
        this.id = id;
        this.positionName = positionName;
        this.type = type;
        this.strategyName = strategyName;
        this.platformName = platformName;
        this.ecpm = ecpm;
    }

    public int getId() { return id; }
    public String getPositionName() { return positionName; }
    public String getType() { return type; }
    public String getStrategyName() { return strategyName; }
    public String getPlatformName() { return platformName; }
    public int getEcpm() { return ecpm; }
    public AdLoadError getLoadError() { return loadError; }
    public void setLoadError(AdLoadError error) { loadError = error; status = ADItemStaus_LoadFail; }
    public int getStatus() { return status; }
    public int getLockStatus() { return lockStatus; }
    public void setLockStatus(int lock) { lockStatus = lock; }
    public void setStatusLoadSuccess() { status = ADItemStaus_LoadSuccess; }
    public void setStatusOpened() { status = ADItemStaus_Opened; }
    public void setStatusClosed() { status = ADItemStaus_Closed; }
    public void setExtraInfo(String key, String value) { extraInfo.put(key, value); }
    public String getExtraInfo(String key) { return extraInfo.get(key); }
}
