package core.running.common.util.stage

import app.base.lib.common.util.log.Logger

/** The start-up stage the app reached (e.g. 2: the main page). */
object StageRecorder {
    @JvmStatic
    var stage = 0L
        private set

    @JvmStatic
    fun record(stage: Long) {
        this.stage = stage
        Logger.tag("StageRecorder").log("stage $stage")
    }
}
