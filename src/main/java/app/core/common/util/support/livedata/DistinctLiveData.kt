/*
 * A MutableLiveData that drops any setValue equal, by equals, to the current value.
 */
package app.core.common.util.support.livedata

import androidx.lifecycle.MutableLiveData

class DistinctLiveData<T>(value: T) : MutableLiveData<T>(value) {
    override fun setValue(value: T) {
        if (value == this.value) return
        super.setValue(value)
    }
}
