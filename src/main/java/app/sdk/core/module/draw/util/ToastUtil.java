package app.sdk.core.module.draw.util;

import android.content.Context;
import android.widget.Toast;

import com.bytedance.sdk.dp.DPToastType;

/** Shows a short toast of the given kind. */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void show(Context context, String text, DPToastType type) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
