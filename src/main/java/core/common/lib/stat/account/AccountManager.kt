package core.common.lib.stat.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The account's restricted mode: while restricted, the pages flagged for it (e.g. the tabs with flag 1) are hidden.
 */
object AccountManager {

    private val restricted = MutableLiveData(false)

    @JvmStatic
    fun isRestricted(): Boolean = restricted.value == true

    @JvmStatic
    fun restrictedLiveData(): LiveData<Boolean> = restricted

    @JvmStatic
    fun setRestricted(value: Boolean) {
        if (restricted.value != value) restricted.postValue(value)
    }
}
