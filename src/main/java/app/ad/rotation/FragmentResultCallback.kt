/*
 * Turns the attach callback into a suspend result by resuming the waiting coroutine with the
 * nullable success flag and ignoring the fragment.
 */
package app.ad.rotation

import androidx.fragment.app.Fragment
import app.media.item.AttachCallback as Callback1
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class FragmentResultCallback<T, O>(
    private val cont: Continuation<Boolean?>
) : Callback1<Fragment, Boolean?> {

    override fun onAttach(fragment: Fragment, success: Boolean?) {
        cont.resume(success)
    }
}
