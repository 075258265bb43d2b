package ad.ui.widget

import io.reactivex.rxjava3.functions.Action

internal class ClearFieldRunnable<T>(private val owner: TabbedPageFragment<T>) : Action {
    override fun run() {
        owner.disposable = null
    }
}
