/*
 * Hands ViewModelProvider a new ConfigHolder for every request, whatever class it asks for; the
 * cast is unchecked.
 */
package app.rpg.main.ui.wallet.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the wallet's view model ([ConfigHolder]). */
class ConfigHolderFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ConfigHolder() as T
}
