package app.list.observe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ad.listener.BinderHelper
import app.base.ui.BaseViewModelFragment
import app.dialog.click.PageViewModel
import app.dialog.click.ViewModelFactory
import app.list.adapter.ItemAdapter
import app.main.ui.feature.binding.FragmentDetailBinding
import app.page.model.PageCallbacks
import app.page.model.PagePair

/** A news channel's list page (a tab of the news tabs page): pull to refresh, a further page at the end, retry from the empty view. */
class DetailFragment : BaseViewModelFragment<DetailViewModel, FragmentDetailBinding>() {

    companion object {
        @JvmField
        val companion = this

        private const val KEY_PAGE = "page"

        fun newInstance(page: PagePair) = DetailFragment().apply { arguments = Bundle().apply { putParcelable(KEY_PAGE, page) } }
    }

    /** The news page's callbacks (those of the tabs page's model). */
    class PageHost(@JvmField val callbacks: PageCallbacks?)

    @JvmField
    var pagePair: PagePair? = null

    val detailBinding: FragmentDetailBinding get() = binding

    val pageHost: PageHost
        get() = PageHost(ViewModelProvider(requireActivity(), ViewModelFactory()).get(PageViewModel::class.java).player)

    val itemAdapter: ItemAdapter by lazy {
        ItemAdapter().also {
            BinderHelper.attachBinders(requireActivity(), it, pageHost.callbacks)
            BinderHelper.buildAdapter(requireActivity(), it, pagePair?.first ?: "")
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDetailBinding =
        FragmentDetailBinding.inflate(inflater, container, false)

    override fun createViewModel(): DetailViewModel = ViewModelProvider(this).get(DetailViewModel::class.java)

    override fun setupViews() {
        pagePair = arguments?.getParcelable(KEY_PAGE)
        binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
        binding.emptyLayout.emptyView.setOnClickListener(RetryClickListener(this))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 && !recyclerView.canScrollVertically(1) &&
                    binding.refreshLayout.loadState == XSwipeRefreshLayout.LoadState.NORMAL
                ) {
                    viewModel.loadMore(pagePair?.second, StopLoadingAction(this@DetailFragment))
                }
            }
        })
        viewModel.refreshed.observe(viewLifecycleOwner, RefreshObserver(this))
        viewModel.more.observe(viewLifecycleOwner, LoadMoreObserver(this))
        refresh()
    }

    fun refresh() {
        binding.emptyLayout.emptyView.visibility = View.GONE
        binding.refreshLayout.isRefreshing = true
        viewModel.refresh(pagePair?.second)
    }
}
