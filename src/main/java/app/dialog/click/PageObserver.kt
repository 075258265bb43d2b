package app.dialog.click

import android.view.View
import androidx.lifecycle.Observer
import app.databinding.TabsBinding
import app.media.item.KeyedValue
import app.page.model.PagePair

/** Shows the loaded news tabs in the pager, or the state view when none came and none are shown. */
class PageObserver(val fragment: TabsFragment) : Observer<KeyedValue<List<PagePair>>> {
    override fun onChanged(value: KeyedValue<List<PagePair>>) {
        val binding = fragment.binding as TabsBinding
        binding.loadingView.visibility = View.GONE
        val pages = value.value
        if (value.isNone && !pages.isNullOrEmpty()) {
            if (binding.viewPager.adapter == null) binding.viewPager.adapter = fragment.tabAdapter
            fragment.tabAdapter.fragments = pages
            fragment.tabAdapter.notifyDataSetChanged()
        } else if (fragment.tabAdapter.fragments.isNullOrEmpty()) {
            binding.stateLayout.stateView.visibility = View.VISIBLE
        }
    }
}
