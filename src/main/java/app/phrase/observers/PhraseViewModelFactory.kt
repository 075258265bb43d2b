package app.phrase.observers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModel factory for creating PhraseViewModel instances
 *
 * Usage:
 * ```
 * val viewModel: PhraseViewModel by viewModels { PhraseViewModelFactory() }
 * ```
 *
 */
class PhraseViewModelFactory() : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PhraseViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PhraseViewModel() as T
        }
        throw IllegalArgumentException(oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 46))
    }
}
