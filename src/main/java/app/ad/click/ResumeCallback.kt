/*
 * Resumes a suspended loadAd call with the value its listener delivers, treated as a KeyedValue
 * list result.
 */
package app.ad.click

import app.media.item.Callback
import app.media.item.KeyedValue
import app.page.model.PageInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeCallback(
    private val cont: Continuation<KeyedValue<List<PageInfo>>>
) : Callback<Any?> {
    override fun accept(value: Any?) {
        // A value that is not a KeyedValue throws ClassCastException instead of resuming.
        cont.resume(value as KeyedValue<List<PageInfo>>)
    }
}
