/*
 * Shows a tab strip and pager for one page name and type, both read from the fragment arguments.
 * lazyLoad stores them on a PageViewModel shared with the activity, looks up the page callbacks,
 * calls their onCreate, and then startLoading shows the spinner and launches a PageLoader. Results
 * come back through the pages LiveData, which PageObserver watches. TabPagerAdapter turns each
 * PagePair into a DetailFragment titled by its first value. Resume and destroy-view are passed on
 * to the callbacks.
 */
package app.dialog.click

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.databinding.TabsBinding
import app.list.observe.DetailFragment
import app.navigation.fragment.DefaultTagLogTree
import app.navigation.fragment.FragmentRegistry
import app.page.model.PagePair
import app.ui.base.BaseViewModel
import app.ui.base.binding.BaseBindingFragment
import app.util.codec.text.decode.TextDecoder
import app.util.strings.builder.BuilderStringDecoder
import cn.kandroidzpz.ppctsfun.R
import com.google.android.material.tabs.TabLayout
import oo00oooO.o0OO00oo.oOOO0o0o.o00Ooooo_2
import support.text.StringDecoder

class TabsFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.ufq

    /**
     * Built on first use from childFragmentManager, so it must not be touched before the fragment
     * is attached.
     */
    val tabAdapter: TabPagerAdapter by lazy {
        TabPagerAdapter(childFragmentManager)
    }

    fun startLoading() {
        DefaultTagLogTree.instance.info(
            StringDecoder.decode(byteArrayOf(), 42),
            TextDecoder.decode(byteArrayOf(), 137) + this
        )

        (binding as TabsBinding).also {
            // Shows the spinner and hides the state view until the loader reports back.
            it.loadingView.visibility = View.VISIBLE
            it.stateLayout.stateView.visibility = View.GONE
        }
        (viewModel as PageViewModel).let {
            // The loader is given the view model so it can publish results into its pages
            // LiveData.
            it.launch(PageLoader(it, null))
        }
    }

    override fun lazyLoad() {
        // Missing arguments fall back to an empty name and type 0; getInt also gives 0 when the
        // key is absent.
        val name: String = arguments?.getString(TextDecoder.decode(byteArrayOf(), 244), "") ?: ""
        val type = arguments?.getInt(TextDecoder.decode(byteArrayOf(), 25)) ?: 0

        (viewModel as PageViewModel).also {
            val tag = StringDecoder.decode(byteArrayOf(), 179)
            // The log line starts with a decoded prefix followed by the page name.
            val message = StringBuilder()
            BuilderStringDecoder.appendDecoded(byteArrayOf(), 48, message, name)
            DefaultTagLogTree.instance.info(
                tag,
                message.append(StringDecoder.decode(byteArrayOf(), 18)).append(type).toString()
            )
            it.type = type
            it.name = name
            // This may be null; every later use goes through ?., so a page without callbacks skips
            // onCreate, onResume and onDestroy.
            it.player = FragmentRegistry.instance.findFactory(name)
        }
        (viewModel as PageViewModel).player?.onCreate()
        startLoading()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (viewModel as PageViewModel).player?.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        (viewModel as PageViewModel).player?.onResume()
    }

    override fun initListener() {
        (viewModel as PageViewModel).run {
            // Bound to the view lifecycle, so the observer is dropped when the view is destroyed
            // and added again with a new view.
            pages.observe(viewLifecycleOwner, PageObserver(this@TabsFragment))
        }
    }

    override fun initData() {
        (binding as TabsBinding).let {
            // Moves the pager when a tab is chosen.
            TabSyncListener(it.viewPager).also { listener ->
                it.tabLayout.addOnTabSelectedListener(listener)
            }
            // This also links page titles and swipes back to the tabs.
            it.tabLayout.setupWithViewPager(it.viewPager)
            it.stateLayout.stateView.setOnClickListener(CloseDialogClickListener(this@TabsFragment))
        }
    }

    override fun createViewModel(): BaseViewModel {
        val owner = requireActivity()
        val factory: ViewModelProvider.Factory = ViewModelFactory()
        // Scoped to the activity, so each TabsFragment in it gets the same PageViewModel, which
        // the factory builds on first request; the casts elsewhere rely on this class.
        return ViewModelProvider(owner, factory).get(PageViewModel::class.java)
    }

    class TabPagerAdapter(fm: FragmentManager) :
        o00Ooooo_2(fm, 1) {

        /**
         * Stays null until pages are assigned; getCount then reports 0, so no page is requested.
         */
        var fragments: List<PagePair>? = null

        override fun getCount(): Int = fragments?.size ?: 0

        // the channel's news list page
        override fun getItem(position: Int): Fragment = DetailFragment.newInstance(fragments!![position])

        /**
         * The first value of each pair is the tab title, for example "News" for a pair whose first
         * value is "News".
         */
        override fun getPageTitle(position: Int): CharSequence? = fragments?.get(position)?.first
    }

    class TabSyncListener(val viewPager: ViewPager) : TabLayout.OnTabSelectedListener {

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab is ignored and the pager keeps its page.
            if (tab == null) return
            // Tab index and pager index match: selecting tab 2 shows page 2.
            viewPager.currentItem = tab.position
        }
    }

    companion object {
        init {
            // Decoded when the class loads; the results are not kept.
            StringDecoder.decode(byteArrayOf(), 93)
            StringDecoder.decode(byteArrayOf(), 235)
            TextDecoder.decode(byteArrayOf(), 175)
        }
    }
}
