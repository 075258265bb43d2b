/*
 * Takes the next queued page index from the host's pageQueue and shows it. An empty queue, a
 * non-numeric entry, or a negative index shows nothing.
 */
package ad.ui.widget

import o00o0OOO.oOoOo0.oOoOo0.oOOoo0Oo.oOoOo0

class PendingTabSelect(
    val host: MessagePager,
) : oOoOo0 {
    override fun run() {
        val i =
            with(host.pageQueue.items) {
                if (isEmpty()) {
                    -1
                } else {
                    // The popped value is consumed even when it is later rejected; for example 2.7
                    // becomes page 2, and a String is caught and treated as -1.
                    try {
                        (pop() as Number).toInt()
                    } catch (_: Exception) {
                        -1
                    }
                }
            }.takeIf { it >= 0 }
        if (i != null) {
            host.pendingPage.showPage(i)
        }
    }
}
