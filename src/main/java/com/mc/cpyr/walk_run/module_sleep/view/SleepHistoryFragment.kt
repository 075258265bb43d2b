/*
 * Shows a sleep history list on a routed screen. createBinding inflates the layout, then
 * setupViews wires the back button, a vertical list and an observer that hands each timerLiveData
 * value to the adapter. The view model is created lazily, so setupViews and getBaseViewModel use
 * one instance.
 */
package com.mc.cpyr.walk_run.module_sleep.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.ui.BaseBindingFragment
import app.ui.base.BaseViewModel
import app.sleep.vm.SleepViewModel
import com.health.app.walk.sleep.view.adapter.AdStatusAdapter as HistoryAdapter
import app.core.lib.module.sleep.databinding.SleepHistoryBinding

@Route(path = "/sleep/history/home")
class SleepHistoryFragment : BaseBindingFragment<ViewDataBinding>() {
    /**
     * Built on first access; NewInstanceFactory needs a public no-argument SleepViewModel
     * constructor.
     */
    private val viewModelLazy by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(SleepViewModel::class.java)
    }

    private val historyAdapter = HistoryAdapter()

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ViewDataBinding {
        // Passing false leaves attaching the root view to the caller.
        return SleepHistoryBinding.inflate(
            inflater,
            viewGroup,
            false
        )
    }

    override fun setupViews() {
        // Requested as SleepHistoryBinding, the type createBinding inflates.
        val sleepHistoryBinding = getBinding<SleepHistoryBinding>()
        with(sleepHistoryBinding) {
            titleBar.setBackClickListener {
                requireActivity().finish()
            }
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = historyAdapter
            // The fragment itself is the lifecycle owner, so this observer stays active until the
            // fragment, not its view, is destroyed.
            viewModelLazy.timerLiveData.observe(this@SleepHistoryFragment) {
                historyAdapter.setList(it)
            }
        }
    }
    
    override fun getBaseViewModel(): BaseViewModel = viewModelLazy

    override fun onBindingCleared() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
