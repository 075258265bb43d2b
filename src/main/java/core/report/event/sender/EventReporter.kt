package core.report.event.sender

import core.base.kit.app.data.log.Logger

/** Reports a named event with one value. */
object EventReporter {
    @JvmStatic
    fun report(event: String, value: String) {
        Logger.tag("EventReporter").log("$event $value")
    }
}
