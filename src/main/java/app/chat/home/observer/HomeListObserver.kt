package app.chat.home.observer

import com.mc.cpyr.chat.ui.HomeFragment
import support.livedata.LiveObserver

class HomeListObserver<T>(private val homeFragment: HomeFragment) : LiveObserver<MutableList<T>> {
    override fun onChanged(t: MutableList<T>?) {
        if (t?.isNotEmpty() == true) {
            val adapter = homeFragment.adapter
            val size = t.size
            adapter.items.addAll(0, t)
            adapter.notifyItemRangeInserted(0, size)

            if (adapter.items.size == size) {
                adapter.notifyDataSetChanged()
            }
        }
    }

}
