package com.mc.cpyr.rpg.main.ui.wallet

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.model.DetailItem
import app.base.ext.ViewModelExt
import app.mine.databinding.O07Binding
import app.mine.viewmodel.ConfigHolder
import app.mine.viewmodel.ConfigHolderFactory
import app.mine.viewmodel.LoadWithdrawHistoryBlock
import app.ui.recycler.badge.DetailDelegate
import app.util2.scopeOf
import cn.kandroidzpz.ppctsfun.R
import com.alibaba.android.arouter.facade.annotation.Route
import oo00oooO.oOOO0OO0.ooOOooO0
import ui.binding.BaseBindingAdapter
import ui.binding.BaseBindingFragment

@Route(path = "/rpg/fragment/withdraw")
class WithdrawHisFragment : BaseBindingFragment<O07Binding>() {

    private val adapter by lazy {
        BaseBindingAdapter().apply {
            addItem(DetailItem::class, DetailDelegate())
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.o07
    }

    override fun createViewModel(): ConfigHolder {
        return ViewModelProvider(requireActivity(), ConfigHolderFactory())[ConfigHolder::class.java]
    }

    override fun initData() {
    }

    override fun initViews() {
        binding.titleBar.title = ooOOooO0.ooooOoO0(byteArrayOf(), 21)
        binding.titleBar.setLeftButton(true) {
            requireActivity().finish()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(TopSpacingDecoration())
        binding.recyclerView.adapter = adapter

        // Starts loading the withdraw history in the view model's scope
        scopeOf(this).post {
            val holder = getViewModel() as ConfigHolder
            ViewModelExt.launch(holder, LoadWithdrawHistoryBlock(holder, null))
        }
    }

    override fun initListeners() {
    }

    override fun observeViewModel() {
        super.observeViewModel()
        (getViewModel() as ConfigHolder).dataList.observe(this, Observer<List<DetailItem>?> { list ->
            if (list.isNullOrEmpty()) {
                getBinding().emptyView.visibility = View.VISIBLE
                getBinding().recyclerView.visibility = View.GONE
                return@Observer
            }
            adapter.setData(list)
            getBinding().recyclerView.visibility = View.VISIBLE
            getBinding().emptyView.visibility = View.GONE
            adapter.notifyDataSetChanged()
        })

    }

    class TopSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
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
