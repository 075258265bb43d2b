package lib.picker.city.ui.kit.util;

import android.content.Context;

public final class Density {
    /** {@code dp} in pixels. */
    public static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
