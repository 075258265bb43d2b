@file:Suppress("ClassName")

package oOOO0o0.oOoOo0.oOoOo0.oOoOo0

import io.reactivex.rxjava3.core.Scheduler
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/** Retrofit's RxJava 3 call adapter factory (adapter-rxjava3) under its obfuscated name. */
object o0o0OOO0 {
    /** RxJava3CallAdapterFactory.createWithScheduler: calls are subscribed on [scheduler]. */
    @JvmStatic
    fun ooO00oO(scheduler: Scheduler): RxJava3CallAdapterFactory = RxJava3CallAdapterFactory.createWithScheduler(scheduler)
}
