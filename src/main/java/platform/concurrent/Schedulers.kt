package platform.concurrent

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

/** Where delayed tasks run. */
object Schedulers {
    /** The main thread. */
    @JvmStatic
    val main = MainScheduler()

    class MainScheduler {
        private val handler by lazy { Handler(Looper.getMainLooper()) }

        fun schedule(task: Runnable, delay: Long, unit: TimeUnit) {
            handler.postDelayed(task, unit.toMillis(delay))
        }
    }
}
