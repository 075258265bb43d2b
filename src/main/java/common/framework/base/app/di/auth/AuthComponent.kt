/*
 * Ties RxJava requests to a LifecycleOwner. The constructor completes a shared subject at
 * ON_DESTROY. Each LifecycleTransformer subscribes upstream on the io scheduler and stops it when
 * that subject completes. A Single is disposed without a result, and an Observable completes early
 * through takeUntil.
 */
package common.framework.base.app.di.auth

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.core.SingleTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.CompletableSubject

/**
 * Request plumbing bound to [owner]'s lifecycle: [transformer] runs a request on the io scheduler and drops it
 * (no more answers) once the owner is destroyed.
 */
class AuthComponent(owner: LifecycleOwner) {

    /**
     * A CompletableSubject replays its completion, so a request transformed after ON_DESTROY is
     * stopped at once.
     */
    private val destroyed = CompletableSubject.create()

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) destroyed.onComplete()
        })
    }

    fun <T : Any> transformer(): LifecycleTransformer<T> = LifecycleTransformer()

    inner class LifecycleTransformer<T : Any> : SingleTransformer<T, T>, ObservableTransformer<T, T> {
        // tryOnError drops an error that arrives after the downstream has disposed.
        override fun apply(upstream: Single<T>): SingleSource<T> = Single.create { emitter ->
            val request = upstream.subscribeOn(Schedulers.io()).subscribe(emitter::onSuccess, emitter::tryOnError)
            // After destroy the emitter gets neither success nor error, so the subscriber never
            // hears back.
            val watch = destroyed.subscribe { request.dispose() }
            // Downstream disposal stops both the request and the destroy watch, so neither
            // outlives the subscriber.
            emitter.setCancellable {
                request.dispose()
                watch.dispose()
            }
        }

        override fun apply(upstream: Observable<T>): ObservableSource<T> =
            upstream.subscribeOn(Schedulers.io()).takeUntil(destroyed.toObservable<Any>())
    }
}
