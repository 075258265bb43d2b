package lib.live

import androidx.arch.core.util.Function
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/** Sets [result] to each source value mapped by [mapper] (what `Transformations.map` registers on its source). */
class MappingObserver<I, O>(private val result: MediatorLiveData<O>, private val mapper: Function<I, O>) : Observer<I> {
    override fun onChanged(value: I) {
        result.value = mapper.apply(value)
    }
}
