package o00o0OOO.oOoOo0.oOoOo0.oo0Oooo;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** RxJava 3 Schedulers. */
public final class oOoOo0 {
    /** Schedulers.io() */
    public static final Scheduler oOOO0o0o = Schedulers.io();

    /** Schedulers.io(), as Retrofit call adapters name it. */
    public static final Scheduler oOOO0o0o_3 = Schedulers.io();

    private oOoOo0() {
    }
}
