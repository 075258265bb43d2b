/*
 * Shows the withdrawal history as a list of transactions, or an empty view when there are none.
 * The view model comes from the host activity, so every fragment in that activity shares one
 * ConfigHolder. initViews sets up the list and then posts the history load, and the observer on
 * the holder's dataList fills the adapter.
 */
package com.mc.cpyr.rpg.main.ui.wallet

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.model.Transaction as DetailItem
import app.mine.databinding.O07Binding
import app.rpg.main.ui.wallet.viewmodel.ConfigHolder
import app.rpg.main.ui.wallet.viewmodel.ConfigHolderFactory
import app.mine.viewmodel.loadWithdrawHistoryBlock
import app.ui.recycler.badge.DetailDelegate
import app.util2.scopeOf
import cn.kandroidzpz.ppctsfun.R
import com.alibaba.android.arouter.facade.annotation.Route
import oo00oooO.oOOO0OO0.ooOOooO0
import app.util2.launchSafely
import app.widget.adapter.Checks
import ui.binding.BaseBindingFragment

@Route(path = "/rpg/fragment/withdraw")
class WithdrawHisFragment : BaseBindingFragment<O07Binding, ConfigHolder>() {

    /**
     * Created on first access; each DetailItem (Transaction) row is drawn by DetailDelegate.
     */
    private val adapter by lazy {
        Checks().apply {
            addItem(DetailItem::class, DetailDelegate())
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.o07
    }

    override fun createViewModel(): ConfigHolder {
        // Scoped to requireActivity(), so the holder outlives this fragment's view and is shared
        // with sibling fragments.
        return ViewModelProvider(requireActivity(), ConfigHolderFactory())[ConfigHolder::class.java]
    }

    override fun initData() {
    }

    override fun initViews() {
        binding.titleBar.title = ooOOooO0.ooooOoO0(byteArrayOf(), 21)
        // The back button finishes the whole host activity, not just this fragment.
        binding.titleBar.setLeftButton(true) {
            requireActivity().finish()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(TopSpacingDecoration())
        binding.recyclerView.adapter = adapter

        // Starts loading the withdraw history in the view model's scope
        scopeOf(this).post {
            // The holder passed to the loader is the same instance whose dataList is observed in
            // observeViewModel.
            val holder = getViewModel() as ConfigHolder
            holder.launchSafely { loadWithdrawHistoryBlock(holder) }
        }
    }

    override fun initListeners() {
    }

    override fun observeViewModel() {
        super.observeViewModel()
        (getViewModel() as ConfigHolder).dataList.observe(this, Observer<List<DetailItem>?> { list ->
            if (list.isNullOrEmpty()) {
                binding.emptyView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
                return@Observer
            }
            adapter.setData(list)
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
            // setData is followed by a full refresh, so every row is rebound on each update.
            adapter.notifyDataSetChanged()
        })

    }

    class TopSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Every item, including the first, gets 30 raw pixels above it; the value is not
            // converted from dp.
            outRect.top = 30
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
