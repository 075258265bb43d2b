/*
 * LiveData observer that prepends each non-empty list to the home adapter's data and reports the
 * insertion at position 0; null or empty lists are ignored.
 */
package app.chat.home.observer

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.mc.cpyr.chat.ui.HomeFragment
import androidx.lifecycle.Observer as LiveObserver

class HomeListObserver<T : MultiItemEntity>(private val homeFragment: HomeFragment) : LiveObserver<MutableList<T>?> {
    override fun onChanged(t: MutableList<T>?) {
        if (t?.isNotEmpty() == true) {
            val adapter = homeFragment.adapter
            val size = t.size
            adapter.data.addAll(0, t)
            adapter.notifyItemRangeInserted(0, size)

            // Sizes match only when the adapter was empty before; for example, 3 items into an
            // empty list gives 3 == 3, and a full refresh follows.
            if (adapter.data.size == size) {
                adapter.notifyDataSetChanged()
            }
        }
    }

}
