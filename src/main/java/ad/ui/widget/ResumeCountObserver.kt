/*
 * Observes a live value and asks the owning ListFragment's viewModel to refresh.
 */
package ad.ui.widget

import support.lifecycle.LiveObserver

/**
 * 监听计数变化。当界面处于前台且计数不小于 0 时，通知 ViewModel 刷新。
 */
class ResumeCountObserver<T>(
    @JvmField val owner: ListFragment,
) : LiveObserver<T> {

    override fun onChanged(o: T?) {
        // A non-Int value makes this cast throw ClassCastException; a null value passes the cast
        // and skips the refresh.
        val count = o as Int?
        // 界面在前台且计数不小于 0 时刷新
        if (owner.isResumed && count != null && count >= 0) {
            owner.viewModel.refresh()
        }
    }
}
