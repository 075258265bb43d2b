/*
 * Executor that posts each task to the wrapped Handler, which runs it on that Handler's thread.
 */
package app.module.core.concurrent

import android.os.Handler as ScreenSize
import java.util.concurrent.Executor

class DelegatingExecutor(@JvmField val delegate: ScreenSize) : Executor {

    override fun execute(runnable: Runnable) {
        delegate.post(runnable)
    }
}
