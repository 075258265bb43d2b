package app.framework.base.core.keepalive

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import app.core.base.common.dialog.BaseDialogFragment
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import io.reactivex.rxjava3.core.Observable

/** An Activity that stays when the app goes to the background (ActivityTracker skips it). */
open class KeepAliveActivity : AppCompatActivity() {

    /**
     * A dialog that hands back typed results: [deliverResult] passes one to the [createObserver] observer, and
     * [showWithCallback] shows the dialog and returns those results as they come.
     */
    abstract class AdDialogBase<T> : BaseDialogFragment() {
        private val resultObserver: ReactiveFragmentResultObserver<T> by lazy { createObserver() }

        abstract fun createObserver(): ReactiveFragmentResultObserver<T>

        open fun deliverResult(result: T) {
            resultObserver.notifyResult(result)
        }

        /** Called when the dialog's view is gone. */
        open fun onViewDestroyed() {}

        fun showWithCallback(manager: FragmentManager, tag: String?): Observable<T & Any> {
            val results = resultObserver.observe()
            show(manager, tag)
            return results
        }
    }
}
