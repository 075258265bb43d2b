/*
 * Passes the fetched Boolean through ValueDecoder to the fragment's resultCallback, then clears
 * the callback so later results are dropped.
 */
package app.ui.pages

import app.common.values.ValueDecoder
import app.media.item.Callback

class ResultConsumer<T>(private val fragment: PageListFragment) : Callback<T> {
    override fun accept(result: T) {
        val value = result as Boolean?
        val flag = ValueDecoder.decodeBoolean(byteArrayOf(), 7, value)
        fragment.resultCallback?.onAttach(fragment, flag)
        fragment.resultCallback = null
    }
}
