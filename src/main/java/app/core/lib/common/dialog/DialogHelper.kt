package app.core.lib.common.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.core.base.common.dialog.BaseDialogFragment
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

/** Shows a page's result dialogs and hands each one's result code to its callback while the page lives. */
class DialogHelper(private val fragment: Fragment) {
    private var shown: Disposable? = null

    fun show(dialog: BaseDialogFragment, manager: FragmentManager, tag: String?, callback: (Int) -> Unit) {
        shown?.dispose()
        shown = dialog.showForResult(manager, tag).subscribeBy(onNext = { if (fragment.view != null) callback(it) })
    }
}
