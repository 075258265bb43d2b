package app.core.common.util.support.livedata

import java.util.concurrent.atomic.AtomicBoolean

import androidx.lifecycle.Observer

// Skips the first emission and forwards every later one.
class SingleEventObserver<T>(@JvmField val observer: Observer<T>) : Observer<T> {
    @JvmField
    val pending = AtomicBoolean(true)
    override fun onChanged(value: T) {
        // getAndSet lets exactly one call be skipped even when calls race. After that, pending
        // stays false for good.
        if (pending.getAndSet(false)) return
        observer.onChanged(value)
    }
}
