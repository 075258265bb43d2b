package app.core.base.common.dialog

import android.app.Activity
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * A dialog whose content is a data binding ([createBinding]) and that hands back a result code:
 * [showForResult] shows it and emits the code set with [setResultCode] when it is dismissed
 * ([Activity.RESULT_CANCELED] when none was set).
 */
abstract class BaseDialogFragment : DialogFragment() {

    private var resultCode = Activity.RESULT_CANCELED
    private var result: PublishSubject<Int>? = null

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    /** Makes the content binding: [createBinding], unless a subclass wraps it. */
    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        createBinding(inflater, container)

    /** Width of the dialog window in pixels. */
    open fun getDialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /** Height of the dialog window in pixels. */
    open fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /** Background of the dialog window; null keeps the theme's. */
    open fun getBackgroundDrawable(): Drawable? = null

    /** Called after the result was handed on and reset. */
    open fun onResultCleared() {}

    fun setResultCode(code: Int) {
        resultCode = code
    }

    fun showForResult(manager: FragmentManager, tag: String?): Observable<Int> {
        val subject = PublishSubject.create<Int>()
        result = subject
        show(manager, tag)
        return subject
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflateBinding(inflater, container).root

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(getDialogWidth(), getDialogHeight())
        getBackgroundDrawable()?.let { dialog?.window?.setBackgroundDrawable(it) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val subject = result
        result = null
        val code = resultCode
        resultCode = Activity.RESULT_CANCELED
        subject?.onNext(code)
        subject?.onComplete()
        onResultCleared()
    }
}
