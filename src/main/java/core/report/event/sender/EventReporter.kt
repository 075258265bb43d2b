package core.report.event.sender

import app.base.lib.common.util.log.Logger

/** Reports a named event with one value. */
object EventReporter {
    @JvmStatic
    fun report(event: String, value: String) {
        Logger.tag("EventReporter").log("$event $value")
    }
}
