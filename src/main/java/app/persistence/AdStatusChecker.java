package app.persistence;

import lib.async.core.SuspendAction;

/** The defaults a database is opened with: its logger ({@link #Ids}) and its query transformer ({@link #actionTime}). */
public final class AdStatusChecker {
    public interface PlatformConfigImpl {
    }

    public static final PlatformConfigImpl Ids = new PlatformConfigImpl() {
    };

    public static final SuspendAction<Object, Object> actionTime = new SuspendAction<Object, Object>() {
    };
}
