// Stand-in for an ad SDK (VIMedia): the SDK is not served; only the members the app calls.
package com.vimedia.ad.common;

public class ADDefine {
    /** The outcome of opening an ad. */
    public enum ADResult { SUCCESS, FAIL }
}
