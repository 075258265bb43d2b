package app.phrase.main.ui.databinding

/** The phrase page's binding, as its observers name it. */
typealias PhraseViews = app.game.core.phrase.databinding.PhraseViews
