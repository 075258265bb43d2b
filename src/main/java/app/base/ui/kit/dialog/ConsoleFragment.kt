package app.base.ui.kit.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.fragment.app.FragmentManager
import app.framework.base.core.keepalive.KeepAliveActivity
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import io.reactivex.rxjava3.core.Observable

/**
 * A result dialog ([KeepAliveActivity.AdDialogBase]) sized by [getDialogStyle] (width) and [createContentView] (height),
 * whose window is set up in [configureWindow]: [createDialog] shows it and emits what [setResult] hands on, or the
 * observer's default result when it is dismissed with none.
 */
abstract class ConsoleFragment<T> : KeepAliveActivity.AdDialogBase<T>() {
    private var resultSet = false

    abstract fun bindingBtnInterface(): ReactiveFragmentResultObserver<T>

    private val btnInterface by lazy { bindingBtnInterface() }

    final override fun createObserver(): ReactiveFragmentResultObserver<T> = btnInterface

    open fun createContentView(): Int = getDialogHeight()

    open fun getDialogStyle(): Int = getDialogWidth()

    open fun configureWindow(window: Window) {}

    /** Called once the content view is in place. */
    open fun onDataReady() {}

    fun setResult(result: T) {
        resultSet = true
        deliverResult(result)
    }

    fun createDialog(manager: FragmentManager, tag: String?): Observable<T & Any> = showWithCallback(manager, tag)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onDataReady()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setLayout(getDialogStyle(), createContentView())
            configureWindow(it)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!resultSet) btnInterface.createDefaultResult()?.let { deliverResult(it) }
    }
}
