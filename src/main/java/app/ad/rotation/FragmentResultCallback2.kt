/*
 * Resumes a suspended coroutine with the Boolean status from an attach callback; a null status
 * resumes it with null.
 */
package app.ad.rotation

import androidx.fragment.app.Fragment
import app.media.item.AttachCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class FragmentResultCallback2<T, O>(
    private val continuation: Continuation<Boolean?>
) : AttachCallback<Any?, Any?> {
    override fun onAttach(fragment: Any?, adStatus: Any?) {
        // A non-Fragment argument throws here, before the continuation resumes.
        fragment as Fragment
        val success = adStatus as Boolean?
        continuation.resume(success)
    }
}
