// Stand-in for the VIMedia ad SDK's ad configuration (com.vimedia.core.kinetic.config.ADConfig): the SDK is
// not served; this holds only the members the app reads (the list of ad positions), under the SDK's names.
package com.vimedia.core.kinetic.config;

import java.util.ArrayList;

public class ADConfig {
    /** The ad positions of this configuration, or null when it has none. */
    public ADPositionList ooO00oO_3;

    /** The ad positions of a configuration. */
    public static class ADPositionList extends ArrayList<ADPosition> {
    }

    /** One ad position: its id, its ad type and the id of the placement that serves it. */
    public static class ADPosition {
        public String ooO00oO_3;
        public String type;
        public String oOOoo0Oo;
    }
}
