/*
 * Wraps a ViewModelProvider for one owner. oOoOo0 returns that owner's ViewModel of the given
 * class and reuses the same instance on later calls for that class.
 */
package oo00oooO.oo00oooO

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** AndroidX lifecycle ViewModelProvider. */
class o00OooO(owner: ViewModelStoreOwner) {
    private val provider = ViewModelProvider(owner)

    /** ViewModelProvider.get(modelClass) */
    fun <T : ViewModel> oOoOo0(modelClass: Class<T>): T = provider.get(modelClass)
}
