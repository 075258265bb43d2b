package app.mine.withdraw

import kotlin.coroutines.Continuation

/** A suspended step waiting for its flag to be stored: [continuation] goes on with true once it is. */
class EncodeState(val continuation: Continuation<Boolean>)
