package app.ad.rotation

import androidx.fragment.app.Fragment
import app.ad.callback.Callback1
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class FragmentResultCallback<T, O>(
    private val cont: Continuation<Boolean?>
) : Callback1<Fragment, Boolean?> {

    override fun onResult(fragment: Fragment?, success: Boolean?) {
        cont.resume(success)
    }
}
