package app.hot.input

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import app.ad.listener.BinderHelper
import app.base.ui.BaseViewModelFragment
import app.hot.binding.BadgeBinding
import app.list.adapter.ItemAdapter
import app.support.text.codec.impl.TextDecoder

/**
 * The hot-news list page (HotNewsActivity's page for a keyword, and the news route's hot list): pull to refresh, a
 * further page at the end of the list, the empty view to retry, back to close.
 */
open class ConfigSource : BaseViewModelFragment<HotViewModel, BadgeBinding>() {

    companion object appCfg {
        @JvmField
        val INSTANCE = appCfg
    }

    val adapter: ItemAdapter by lazy {
        ItemAdapter().also {
            BinderHelper.attachBinders(requireActivity(), it, viewModel.pageCallbacks)
            BinderHelper.buildAdapter(requireActivity(), it, arguments?.getString(TextDecoder.decode(byteArrayOf(), 38)) ?: "")
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BadgeBinding =
        BadgeBinding.inflate(inflater, container, false)

    override fun createViewModel(): HotViewModel = ViewModelProvider(this).get(HotViewModel::class.java)

    override fun setupViews() {
        binding.backView.setOnClickListener(BackClickListener(this))
        binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
        binding.emptyLayout.emptyView.setOnClickListener(RetryClickListener(this))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 && !recyclerView.canScrollVertically(1) &&
                    binding.refreshLayout.loadState == XSwipeRefreshLayout.LoadState.NORMAL
                ) {
                    viewModel.loadMore(StopLoadMoreAction(this@ConfigSource))
                }
            }
        })
        viewModel.keyword = arguments?.getString(TextDecoder.decode(byteArrayOf(), 222))
        viewModel.pageState.observe(viewLifecycleOwner, PageStateObserver(this))
        viewModel.moreData.observe(viewLifecycleOwner, ListDataObserver(this))
        reload()
    }

    fun reload() {
        binding.emptyLayout.emptyView.visibility = View.GONE
        binding.refreshLayout.isRefreshing = true
        viewModel.refresh()
    }
}
