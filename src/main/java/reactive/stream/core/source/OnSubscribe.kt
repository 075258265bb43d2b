package reactive.stream.core.source

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

/** RxJava 3's ObservableOnSubscribe as the feed's loaders write it: they emit through an [Emitter]. */
interface OnSubscribe<T : Any> : ObservableOnSubscribe<T> {
    fun subscribe(emitter: Emitter<T>)

    override fun subscribe(emitter: ObservableEmitter<T>) = subscribe(Emitter(emitter))
}
