package app.ssl

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.tabs.TabLayout
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

// Library members under the short names this package calls them by.

/** TabLayout.addOnTabSelectedListener */
internal fun TabLayout.oOoOo0(listener: TabLayout.OnTabSelectedListener) = addOnTabSelectedListener(listener)

/** LocalBroadcastManager.sendBroadcast */
internal fun LocalBroadcastManager.ooO00oO(intent: Intent): Boolean = sendBroadcast(intent)

/** Flowable.observeOn */
internal fun <T : Any> Flowable<T>.o0oOoO(scheduler: Scheduler): Flowable<T> = observeOn(scheduler)

/** Flowable.subscribe(onNext, onError) */
internal fun <T : Any> Flowable<T>.oo0Oooo(onNext: Consumer<in T>, onError: Consumer<in Throwable>): Disposable =
    subscribe(onNext, onError)

/** Observable.subscribeOn */
internal fun <T : Any> Observable<T>.oO0000O(scheduler: Scheduler): Observable<T> = subscribeOn(scheduler)

/** Observable.observeOn */
internal fun <T : Any> Observable<T>.ooOOooO0(scheduler: Scheduler): Observable<T> = observeOn(scheduler)

/** CompositeDisposable.add */
internal fun CompositeDisposable.ooO00oO(disposable: Disposable): Boolean = add(disposable)
