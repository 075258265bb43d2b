package com.tencent.mars.xlog;

/** Stand-in for Tencent Mars xlog's Log: writes to android.util.Log (the native appender only loads on a device). */
public class Log {
    public static void v(String tag, String msg) { android.util.Log.v(tag, msg); }
    public static void d(String tag, String msg) { android.util.Log.d(tag, msg); }
    public static void i(String tag, String msg) { android.util.Log.i(tag, msg); }
    public static void w(String tag, String msg) { android.util.Log.w(tag, msg); }
    public static void e(String tag, String msg) { android.util.Log.e(tag, msg); }

    public static void printErrStackTrace(String tag, Throwable tr, String format, Object... obj) {
        String msg = format == null ? "" : (obj == null || obj.length == 0 ? format : String.format(format, obj));
        android.util.Log.e(tag, msg, tr);
    }
}
