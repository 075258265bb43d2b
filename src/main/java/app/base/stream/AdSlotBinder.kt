package app.base.stream

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

/** Binds a stream to [owner]'s lifecycle: it ends when the owner is destroyed. */
class AdSlotBinder(private val owner: LifecycleOwner) {

    fun <T : Any> bind(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.takeUntil(Observable.create<Unit> { emitter ->
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) emitter.onNext(Unit)
            }
            owner.lifecycle.addObserver(observer)
            emitter.setCancellable { owner.lifecycle.removeObserver(observer) }
        }.subscribeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()))
    }
}
