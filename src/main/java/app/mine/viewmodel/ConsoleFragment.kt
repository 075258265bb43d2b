package app.mine.viewmodel

import app.repository.rpg.RpgRepository
import ui.binding.BaseViewModel

/** Base of the view models that read the RPG module's data through [repository]. */
open class ConsoleFragment(val repository: RpgRepository) : BaseViewModel()
