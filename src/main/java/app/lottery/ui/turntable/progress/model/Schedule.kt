/*
 * Holds an active flag, count and total (both default 30), construction time in milliseconds, and
 * per-slot progress entries.
 */
package app.lottery.ui.turntable.progress.model

data class Schedule(
    var active: Boolean = false,
    var count: Int = 30,
    var total: Int = 30,
    var timestamp: Long = System.currentTimeMillis(),
    var slots: List<Slot>
) {
    data class Slot(
        var index: Int,
        var count: Int,
        var total: Int,
        var done: Boolean
    )
}
