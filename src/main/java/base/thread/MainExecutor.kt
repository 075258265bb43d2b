/*
 * Posts tasks to a Handler on the main looper. A single shared instance, created on the first
 * getInstance call, serves both post and Executor.execute.
 */
package base.thread

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/** Runs tasks on the main (UI) thread. */
class MainExecutor private constructor() : Executor {
    private val handler = Handler(Looper.getMainLooper())

    fun post(task: Runnable) {
        handler.post(task)
    }

    override fun execute(command: Runnable) = post(command)

    companion object {
        private val shared by lazy { MainExecutor() }

        @JvmStatic
        fun getInstance(): MainExecutor = shared
    }
}
