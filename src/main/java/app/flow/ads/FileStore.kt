/*
 * Supplies FlowViewModel instances to a ViewModelProvider and rejects other requested classes with
 * IllegalArgumentException.
 */
package app.flow.ads

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class FileStore : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return if (modelClass.isAssignableFrom(FlowViewModel::class.java)) {
            FlowViewModel() as T
        } else {
            throw IllegalArgumentException(
                oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 243)
            )
        }
    }
}
