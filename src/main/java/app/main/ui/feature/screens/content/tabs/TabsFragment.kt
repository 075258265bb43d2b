package app.main.ui.feature.screens.content.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.list.observe.DetailFragment
import app.main.ui.feature.binding.FragmentTabsBinding
import app.base.ui.BaseViewModelFragment
import app.page.model.PageInfo
import app.page.model.PagePair
import oo00oooO.o0OO00oo.oOOO0o0o.o00Ooooo_2

/** A news page's tabs, one per channel of the current news source (each tab the channel's list); with none, the empty view closes it. */
class TabsFragment : BaseViewModelFragment<TabsViewModel, FragmentTabsBinding>() {

    companion object {
        @JvmField
        val companion = this

        private const val KEY_TYPE = "type"

        fun newInstance(type: Int) = TabsFragment().apply { arguments = Bundle().apply { putInt(KEY_TYPE, type) } }
    }

    val tabsBinding: FragmentTabsBinding get() = binding

    val pagerAdapter: TabPagerAdapter by lazy { TabPagerAdapter(childFragmentManager) }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTabsBinding =
        FragmentTabsBinding.inflate(inflater, container, false)

    override fun createViewModel(): TabsViewModel = ViewModelProvider(this).get(TabsViewModel::class.java)

    override fun setupViews() {
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.emptyLayout.emptyView.setOnClickListener(CloseClickListener(this))
        viewModel.pages.observe(viewLifecycleOwner, TabsObserver(this))
        binding.loadingView.visibility = View.VISIBLE
        viewModel.load(arguments?.getInt(KEY_TYPE) ?: 0)
    }

    fun close() {
        activity?.finish()
    }

    class TabPagerAdapter(fm: FragmentManager) : o00Ooooo_2(fm, 1) {
        @JvmField
        var pages: List<PageInfo>? = null

        fun notifyPagesChanged() = notifyDataSetChanged()

        override fun getCount(): Int = pages?.size ?: 0

        override fun getItem(position: Int): Fragment =
            pages!![position].let { DetailFragment.newInstance(PagePair(it.title ?: "", it.url ?: "")) }

        override fun getPageTitle(position: Int): CharSequence? = pages?.get(position)?.title
    }
}
