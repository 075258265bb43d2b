package app.core.lib.scratchers.viewmodel

/** The scratch page's view model: the game award model, whose countdown is the GGL (scratch) count. */
typealias ScratchersViewModel = app.game.award.AwardViewModel
