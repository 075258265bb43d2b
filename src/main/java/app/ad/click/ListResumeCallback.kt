/*
 * Adapts a Callback so that the value it receives resumes a suspended coroutine.
 */
package app.ad.click

import app.media.item.KeyedValue
import app.page.model.PageInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ListResumeCallback(
    private val cont: Continuation<KeyedValue<List<PageInfo>>>
) : app.media.item.Callback<Any?> {
    override fun accept(value: Any?) {
        // Only the KeyedValue class is checked at runtime, and a null value throws
        // NullPointerException.
        @Suppress("UNCHECKED_CAST")
        cont.resume(value as KeyedValue<List<PageInfo>>)
    }
}
