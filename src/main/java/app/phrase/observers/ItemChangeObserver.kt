/*
 * Casts each change event to an Item and asks the fragment's adapter to redraw the row at the
 * item's count.
 */
package app.phrase.observers

import app.layout.model.Item
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import lib.lifecycle.LiveObserver

internal
class ItemChangeObserver<T>(private val fragment: PhraseFragment) : LiveObserver<T> {
    override fun onChanged(event: T) {
        val byIndex = (event as Item).count
        // A null count skips the refresh.
        byIndex?.let {
            fragment.adapter?.notifyItemChanged(
                byIndex.toInt()
            )
        }
    }
}
