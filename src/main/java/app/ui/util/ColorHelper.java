package app.ui.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ColorHelper {
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
