/*
 * Orders tasks by descending priority, so a PriorityQueue puts the highest first.
 */
package app.scheduler.queue

object PriorityComparator : Comparator<Task?> {
    override fun compare(p1: Task?, p2: Task?): Int {
        return p2!!.priority - p1!!.priority
    }
}
