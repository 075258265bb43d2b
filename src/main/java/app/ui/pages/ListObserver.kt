/*
 * Replaces the adapter's items with each emitted list and redraws every row.
 */
package app.ui.pages

import ad.ui.widget.databinding.PageListBinding
import androidx.lifecycle.Observer

class ListObserver<T>(private val fragment: PageListFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val data = value as List<Any>
        // The adapter is attached only on the first list, so later emissions do not reset the
        // RecyclerView.
        if ((fragment.requireBinding() as PageListBinding).recyclerView.adapter == null) {
            (fragment.requireBinding() as PageListBinding).recyclerView.adapter = fragment.adapter
        }
        fragment.adapter.items = data
        fragment.adapter.notifyDataSetChanged()
    }
}
