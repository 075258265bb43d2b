package app.ui.dialog.base.rx

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** A dialog that hands back a result: [showForResult] shows it, [onCancelled] emits the result to its subscriber. */
abstract class RxResultDialog<T : Any> : DialogFragment() {

    private val result = PublishSubject.create<T>()

    fun showForResult(manager: FragmentManager, tag: String?): Observable<T> {
        show(manager, tag)
        return result
    }

    fun onCancelled(value: T) {
        result.onNext(value)
    }
}
