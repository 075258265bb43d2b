/*
 * Constructing this view model calls the repository's group chat accessor once and discards the
 * result.
 */
package app.home.viewmodel

import app.repository.rpg.RpgRepository
import ui.binding.BaseViewModel

class HomeStateStore : BaseViewModel() {
    init {
        RpgRepository.getInstance().getGroupChat()
    }
}
