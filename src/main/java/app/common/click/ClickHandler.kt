package app.common.click

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * A click that runs [onAction] in a coroutine on the main thread; a click while one is still running is ignored.
 * [onAction] answers whether it handled the click completely.
 */
abstract class ClickHandler : View.OnClickListener {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var running = false

    abstract suspend fun onAction(): Boolean

    override fun onClick(v: View?) {
        if (running) return
        running = true
        scope.launch {
            try {
                onAction()
            } finally {
                running = false
            }
        }
    }
}
