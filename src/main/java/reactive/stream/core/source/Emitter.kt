package reactive.stream.core.source

import io.reactivex.rxjava3.core.ObservableEmitter

/** RxJava 3's ObservableEmitter under the names its loaders call: [onSuccess] hands on one value. */
class Emitter<T : Any>(private val emitter: ObservableEmitter<T>) {
    val isDisposed: Boolean get() = emitter.isDisposed

    fun onSuccess(value: T) = emitter.onNext(value)

    fun onComplete() = emitter.onComplete()

    fun tryOnError(error: Throwable): Boolean = emitter.tryOnError(error)
}
