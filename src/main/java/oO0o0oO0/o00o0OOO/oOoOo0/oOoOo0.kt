package oO0o0oO0.o00o0OOO.oOoOo0

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.core.Observable

/** RxBinding 4's `RxView` under its obfuscated name: [oOoOo0] is `RxView.clicks(view)`. */
object oOoOo0 {
    @JvmStatic
    fun oOoOo0(view: View): Observable<Unit> = view.clicks()
}
