/*
 * Shows a withdrawal history screen: it inflates a TxhBinding view, wires the back button, and
 * sets up a vertical list with spacing and a footer. On its first use in the process it also
 * starts a reward fetch and observes the result. GoldRewardRepository.fetchStarted is shared
 * process-wide, so later instances skip the fetch and observe nothing.
 */
package com.mc.cpyr.running.withdraw.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.common.fragment.ad.BaseAdFragment
import app.ui.statusbar.StatusBarUtils
import app.core.lib.feature.data.fetch.BalanceFetchBlock
import app.core.lib.feature.data.reward.GoldRewardFetchTask
import app.core.lib.feature.data.reward.GoldRewardRepository
import app.biz.core.module.withdraw.list.adapter.SpacingItemDecoration
import app.biz.core.module.withdraw.list.adapter.StatusItemAdapter
import app.coin.withdraw.ui.HistoryBackListener
import app.coin.withdraw.ui.HistoryObserver
import app.databinding.withdraw.history.TxhBinding
import cn.kandroidzpz.ppctsfun.R
import com.alibaba.android.arouter.facade.annotation.Route
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import oo00oooO.oOOO0OO0.ooOOooO0

@Route(path = "/withdraw/history/main")
class WithDrawCoinHistoryFragment : BaseAdFragment() {
    
    /**
     * Created lazily once per fragment instance, so it outlives view recreation within that
     * instance.
     */
    val adapter: StatusItemAdapter by lazy { StatusItemAdapter() }
    override fun initData() {
    
    }
    
    /**
     * Every binding<TxhBinding>() call in onActivityCreated depends on this returning a
     * TxhBinding.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding = TxhBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding<TxhBinding>().backView.setOnClickListener(HistoryBackListener(this))
        val layoutManager = LinearLayoutManager(context)
        layoutManager.setOrientation(RecyclerView.VERTICAL)
        binding<TxhBinding>().recyclerView.addItemDecoration(SpacingItemDecoration())
        binding<TxhBinding>().recyclerView.layoutManager = layoutManager
        binding<TxhBinding>().recyclerView.adapter = adapter
        // Inflated with a null parent, so the footer's root layout params are not applied from a
        // container.
        val footerView = LayoutInflater.from(context).inflate(R.layout.ftv, null, false)
        adapter.addFooterView(footerView)
        // With no context attached, no fetch is started and nothing is observed.
        context?.let { ctx ->
            var data: LiveData<Any>? = null
            // The reward fetch is started only once; later requests are just logged
            if (GoldRewardRepository.fetchStarted.get()) {
                GoldRewardRepository.logger().info(ooOOooO0.ooooOoO0(byteArrayOf(), 78))
            } else {
                val weakContext = WeakReference(ctx).get()
                GoldRewardRepository.init(weakContext)
                val client = GoldRewardRepository.createClient(weakContext)
                val cache = GoldRewardRepository.createCache(weakContext)
                // The flag is set only after init, client and cache creation have run.
                GoldRewardRepository.fetchStarted.compareAndSet(false, true)
                val fetchBlock = BalanceFetchBlock()
                val result = MutableLiveData<Any>()
                // The task is handed the MutableLiveData so that it can publish the fetched result
                // to the observer.
                fetchBlock.scope(
                    client,
                    oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 230)
                ).launch(block = GoldRewardFetchTask(cache, result, fetchBlock))
                data = result
            }
            // The observer is bound to viewLifecycleOwner, so it stops receiving updates once the
            // view is destroyed.
            data?.observe(viewLifecycleOwner, HistoryObserver(this))
        }
        StatusBarUtils.setLightStatusBarM(requireActivity(),true)
    }
    
    /**
     * Adds nothing beyond the base class behavior.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
