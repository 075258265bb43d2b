package oOOO0OO0.oo00O00o.ooO00oO;

import kotlin.jvm.internal.Intrinsics;

/** The Kotlin runtime's null checks, under the names the decompiled callers use. */
public final class o0oOoO {
    private o0oOoO() {
    }

    public static void oO0o0oO0(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void oOOoo0Oo(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
