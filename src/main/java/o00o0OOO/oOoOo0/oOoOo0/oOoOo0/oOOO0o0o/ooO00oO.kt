package o00o0OOO.oOoOo0.oOoOo0.oOoOo0.oOOO0o0o

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

/** RxAndroid 3 AndroidSchedulers. */
object ooO00oO {
    /** AndroidSchedulers.mainThread() */
    @JvmStatic
    fun oOoOo0(): Scheduler = AndroidSchedulers.mainThread()
}
