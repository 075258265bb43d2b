package app.jobs.pending

import java.util.LinkedList
import kotlinx.coroutines.Job

/** Jobs waiting for the overlay host to open; the host cancels the latest when it starts. */
class JobRegistry {
    class Entry(val job: Job)

    val entries = LinkedList<Entry>()

    companion object {
        private val shared by lazy { JobRegistry() }

        @JvmStatic
        fun getInstance(): JobRegistry = shared
    }
}
