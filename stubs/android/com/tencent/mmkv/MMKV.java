// Stand-in for Tencent MMKV (com.tencent:mmkv): the served MMKV's native code only loads on a device; this one keeps each MMKV id in a SharedPreferences file, written at once.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";
    private static final Map<String, MMKV> instances = new HashMap<>();
    private static Context appContext;
    private static String rootDir;

    private final String id;

    private MMKV(String id) {
        this.id = id;
    }

    /**
     * The file of the running app: an instance an app keeps in a singleton outlives its app under Robolectric (one
     * class loader for all tests), so it reads the current app's file, as a new process would on a device.
     */
    private SharedPreferences store() {
        synchronized (MMKV.class) {
            defaultMMKV();
            return appContext.getSharedPreferences(id, Context.MODE_PRIVATE);
        }
    }

    /** Sets MMKV up under the app's files folder; returns the root folder. */
    public static synchronized String initialize(Context context) {
        forgetIfApplicationChanged();
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
        File root = new File(appContext.getFilesDir(), "mmkv");
        root.mkdirs();
        rootDir = root.getAbsolutePath();
        return rootDir;
    }

    /** The root folder, or null before initialize. */
    public static synchronized String getRootDir() {
        forgetIfApplicationChanged();
        return rootDir;
    }

    /**
     * The default instance. Like MMKV it needs initialize first; when that has not run yet, it initializes
     * with the running Application, if there is one, instead of failing.
     */
    public static synchronized MMKV defaultMMKV() {
        forgetIfApplicationChanged();
        if (appContext == null) {
            Context app = runningApplication();
            if (app == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            initialize(app);
        }
        MMKV kv = instances.get(DEFAULT_ID);
        if (kv == null) {
            kv = new MMKV(DEFAULT_ID);
            instances.put(DEFAULT_ID, kv);
        }
        return kv;
    }

    /** A new Application in the same class loader (the next test under Robolectric) starts MMKV afresh. */
    private static void forgetIfApplicationChanged() {
        Context app = runningApplication();
        if (app != null && appContext != null && app != appContext) {
            appContext = null;
            rootDir = null;
            instances.clear();
        }
    }

    private static Context runningApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    public boolean encode(String key, boolean value) {
        return store().edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return store().edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return store().edit().putLong(key, value).commit();
    }

    /** A null value removes the key, as in MMKV. */
    public boolean encode(String key, String value) {
        if (value == null) {
            return store().edit().remove(key).commit();
        }
        return store().edit().putString(key, value).commit();
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    // MMKV keeps no types: a value written as one type reads back as another the way its bytes would.
    public boolean decodeBool(String key, boolean defaultValue) {
        Object value = value(key);
        if (value instanceof Boolean) return (Boolean) value;
        if (value instanceof Number) return ((Number) value).longValue() != 0;
        return defaultValue;
    }

    public int decodeInt(String key, int defaultValue) {
        Object value = value(key);
        if (value instanceof Number) return ((Number) value).intValue();
        if (value instanceof Boolean) return (Boolean) value ? 1 : 0;
        return defaultValue;
    }

    public long decodeLong(String key, long defaultValue) {
        Object value = value(key);
        if (value instanceof Number) return ((Number) value).longValue();
        if (value instanceof Boolean) return (Boolean) value ? 1 : 0;
        return defaultValue;
    }

    public String decodeString(String key, String defaultValue) {
        Object value = value(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    private Object value(String key) {
        SharedPreferences store = store();
        return store.contains(key) ? store.getAll().get(key) : null;
    }
}
