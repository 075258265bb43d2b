/*
 * Declares persistence for a Snapshot record and TimedCell settings, plus a date-based expiry
 * check.
 */
package app.state

import app.layout.model.Snapshot
import app.layout.model.TimedCell

interface StateStore {
    fun checkExpiry()
    fun getRecord(): Snapshot
    fun saveRecord(record: Snapshot)
    fun getSettings(): TimedCell
    fun setSettings(settings: TimedCell)
}
