package app.game.core.common.state

/** The games' ready switch (the lottery page reads it as AppStatus). */
typealias AdState = com.app.main.base.state.AppStatus
