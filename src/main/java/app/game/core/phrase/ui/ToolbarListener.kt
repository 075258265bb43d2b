package app.game.core.phrase.ui

/** The phrase page's toolbar listener, as the page names it. */
internal typealias ToolbarListener = app.phrase.observers.ToolbarListener
