package app.sleep.model

import app.base.model.BaseModel

data class SleepRecordState(
    val records: ArrayList<SleepRecord>,
    var running: Boolean
) : BaseModel(0L, 1) {

    override fun update() {
        super.update()
    }

    data class SleepRecord(
        var timestamp: Long
    )
}
