package app.ad.retry

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.common.util.adCallback

/**
 * Runs a follow-up of an ad (dismiss the dialog, count a step, click again) on the main thread once [owner] is in the
 * foreground again: right away when it is resumed, else when it next resumes (a full-screen ad covers it until then).
 * Tasks of an owner that is destroyed are dropped.
 */
class AdRetryHelper(private val owner: LifecycleOwner) {
    private val handler = Handler(Looper.getMainLooper())
    private val pending = ArrayList<Runnable>()
    private var watching = false

    private val observer = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> runPending()
            Lifecycle.Event.ON_DESTROY -> {
                pending.clear()
                stopWatching()
            }
            else -> {}
        }
    }

    /** Runs [task] once the owner is resumed. */
    fun execute(task: Runnable) {
        handler.post {
            if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return@post
            if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                task.run()
            } else {
                pending.add(task)
                if (!watching) {
                    watching = true
                    owner.lifecycle.addObserver(observer)
                }
            }
        }
    }

    /** Same as [execute]. */
    fun post(task: Runnable) = execute(task)

    /** Same as [execute]: the task tries the ad step again once the owner is resumed. */
    fun retry(task: Runnable) = execute(task)

    fun retry(task: () -> Unit) = execute(Runnable { task() })

    /** Tells [callback] once, when the owner is resumed. */
    fun setupOnce(callback: adCallback) = execute(Runnable { callback.ad(null) })

    private fun runPending() {
        val tasks = ArrayList(pending)
        pending.clear()
        stopWatching()
        tasks.forEach { it.run() }
    }

    private fun stopWatching() {
        if (watching) {
            watching = false
            owner.lifecycle.removeObserver(observer)
        }
    }
}
