package core.base.kit.app.data.live

import androidx.lifecycle.Observer

/** A LiveData observer that hands each value to [block]. */
class LambdaObserver<T>(private val block: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        block(value)
    }
}
