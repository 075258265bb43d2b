package app.base.common.stats.events

import oo00oooO.oOOO0OO0.HiddenToken

// The event names a flow page reports when its ad is shown: hidden strings, given here as opaque tokens.

fun shownEvent(): String = HiddenToken.token(-11)

fun shownPathEvent(): String = HiddenToken.token(-12)

fun shownFlowEvent(): String = HiddenToken.token(-13)
