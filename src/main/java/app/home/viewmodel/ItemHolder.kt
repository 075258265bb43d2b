/*
 * Open view model base exposing the RpgRepository passed at construction.
 */
package app.home.viewmodel

import app.repository.rpg.RpgRepository
import ui.binding.BaseViewModel

open class ItemHolder(val holder: RpgRepository) : BaseViewModel()
