package lib.async.defaults;

import lib.async.core.ScreenSize;

public final class ScreenSizes {
    public static final ScreenSize DEFAULT = new ScreenSize() {
    };
}
