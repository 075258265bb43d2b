package lib.picker.city.ui.kit.util;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public final class Drawables {
    /** A plain drawable of {@code color}. */
    public static Drawable create(Context context, int color) {
        return new ColorDrawable(color);
    }
}
