package app.sdk.core.module.draw.util;

import android.content.Context;

import app.storage.AppContextHolder;

/** The application context the draw-video actions use. */
public final class GlobalContext {
    public static final Context context = AppContextHolder.INSTANCE.getContext();

    private GlobalContext() {
    }
}
