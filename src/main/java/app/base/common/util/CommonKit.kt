package app.base.common.util

import android.os.Handler
import androidx.fragment.app.Fragment
import app.common.AppUtils

/** Page helpers as the chat list names them: the log switch and the page's main-thread task queue. */
object CommonKit {
    fun isLogEnabled(level: Int): Boolean = AppUtils.isLogEnabled(level)

    fun taskQueue(fragment: Fragment): TaskQueue = TaskQueue(AppUtils.uiHandler(fragment))

    class TaskQueue(private val handler: Handler) {
        fun enqueue(task: Runnable) {
            handler.post(task)
        }
    }
}
