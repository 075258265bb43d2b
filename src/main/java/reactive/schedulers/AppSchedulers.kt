package reactive.schedulers

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** The app's Rx schedulers. */
object AppSchedulers {
    /** Background work that may block (I/O). */
    @JvmStatic
    val background: Scheduler
        get() = Schedulers.io()
}
