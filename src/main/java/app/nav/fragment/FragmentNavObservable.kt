/*
 * Turns an ARouter path into a Fragment for one subscriber. The subscribe override gives the
 * observer a NavDisposable and then runs it at once on the calling thread, which emits the
 * Fragment and completes, or emits an error.
 */
package app.nav.fragment

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import o00o0OOO.oOoOo0.oOoOo0.ooO00oO.o0o00OOo
import o00o0OOO.oOoOo0.oOoOo0.ooO00oO.oo00oooO_2
import o00o0OOO.oOoOo0.oOoOo0.oOoOo0.ooO00oO
import oo00oooO.oOOO0OO0.ooOOooO0

/**
 * 传入 path，返回Observable<Fragment>
 */
class FragmentNavObservable(@JvmField val path: String) : o0o00OOo<Fragment>() {

    override fun o0OO00oo(observer: oo00oooO_2<in Fragment>) {
        val disposable = NavDisposable(observer)
        // onSubscribe comes first so the observer holds the disposable before any emission, and
        // run checks isDisposed before each one.
        observer.onSubscribe(disposable)
        disposable.run()
    }

    inner class NavDisposable(@JvmField val observer: oo00oooO_2<in Fragment>)
        : ooO00oO(), Runnable {

        override fun run() {
            // A missing route or a non-Fragment result both become null here and take the error
            // path.
            val fragment = ARouter.getInstance().build(path)
                .navigation() as? Fragment
            if (fragment == null) {
                if (!isDisposed) {
                    observer.onError(NullPointerException("${ooOOooO0.ooooOoO0(byteArrayOf(), 255)}$path)"))
                }
                return
            }
            if (!isDisposed) {
                observer.onNext(fragment)
                observer.onComplete()
            }
        }

        override fun oOoOo0() {
        }
    }
}
