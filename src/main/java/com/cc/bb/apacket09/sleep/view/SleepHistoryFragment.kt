/*
 * Lists sleep history: timerLiveData from a fragment-scoped SleepHistoryViewModel feeds a
 * SleepHistoryAdapter shown in a vertical RecyclerView. bindView makes the back button finish the
 * activity, attaches the adapter and starts observing, and getViewModel hands the same lazily
 * created view model to the base class.
 */
package com.cc.bb.apacket09.sleep.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.lib.common.mvvm.BaseFragment
import app.ui.base.BaseViewModel
import app.sleep.feature.main.databinding.NewNineSleepFragmentHistoryBinding
import com.health.app.walk.sleep.view.adapter.AdStatusAdapter as SleepHistoryAdapter
import app.sleep.vm.SleepViewModel as SleepHistoryViewModel
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/new/sleep/history/new/home")
class SleepHistoryFragment :
    BaseFragment<NewNineSleepFragmentHistoryBinding>() {

    // viewModel懒加载
    val historyViewModelLazy: Lazy<SleepHistoryViewModel> = lazy { ViewModelProvider(this).get(SleepHistoryViewModel::class.java) }

    /**
     * Created once per fragment instance; bindView attaches it to the list.
     */
    val adapter: SleepHistoryAdapter = SleepHistoryAdapter()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return NewNineSleepFragmentHistoryBinding.inflate(inflater, container, false)
    }

    override fun bindView() {
        // 关闭页面
        binding.titleBar.setBackClickListener {
            requireActivity().finish()
        }

        // 历史记录
        binding.historyList.layoutManager = LinearLayoutManager(requireContext())
        binding.historyList.adapter = adapter
        // Reading value creates the view model on first use; each emission replaces the adapter's
        // whole list through setList, with the fragment as lifecycle owner.
        historyViewModelLazy.value.timerLiveData.observe(this) {
            adapter.setList(it)
        }


    }

    override fun onBindingCleared() {

    }

    override fun getViewModel(): BaseViewModel {
        // Returns the instance the observer uses, creating it here if bindView has not run yet.
        return historyViewModelLazy.value
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
