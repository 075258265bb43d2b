/*
 * Redraws one adapter row when a changed position is observed, ignoring positions outside the
 * current item list.
 */
package app.ui.pages

import androidx.lifecycle.Observer

class ItemChangedObserver<T>(private val fragment: PageListFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // A null value becomes -1, which the range check rejects.
        val position: Int = value as Int? ?: -1
        val itemCount = fragment.adapter.items.size

        if (position in 0..<itemCount) {
            fragment.adapter.notifyItemChanged(position)
        }
    }
}
