// Stand-in for the VIMedia SDK's constants (com.vimedia.core.kinetic.api.Constant): the SDK is not served; this
// holds only what the app reads: the kinds of remote config the SDK fetches and how a fetch ended.
package com.vimedia.core.kinetic.api;

public class Constant {
    /** The remote configs, in the order the app dispatches on: the ad-spread config, then the ad config. */
    public enum CFGTYPE {
        SPREAD,
        AD
    }

    /** How a config fetch ended. */
    public enum CFGCODE {
        SUCCESS,
        FAIL
    }
}
