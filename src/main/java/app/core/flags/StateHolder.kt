package app.core.flags

import common.state.MutableValue

/** App-wide state shared between screens: [intState] is the user's red-ticket count from the last wallet fetch. */
object StateHolder {
    @JvmStatic
    val intState = MutableValue<Int>()
}
