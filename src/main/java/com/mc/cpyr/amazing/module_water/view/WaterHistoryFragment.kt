/*
 * Shows a history list in a fragment registered under the ARouter path below. setupViews makes the
 * title bar's back button close the host activity, gives the recycler view a vertical linear
 * layout and the adapter, and passes each emission of the view model's entriesSubject to the
 * adapter. createBinding inflates HistoryBinding, so setupViews casts binding back to that type
 * before using its views.
 */
package com.mc.cpyr.amazing.module_water.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.ui.BaseBindingFragment
import app.water.adapter.MultiTypeAdapter as WaterHistoryAdapter
import common.lib.app.water.history.databinding.HistoryBinding
import app.history.ui.HistoryViewModel

@Route(path = "/water/page/history")
class WaterHistoryFragment : BaseBindingFragment<ViewDataBinding>() {
    private val historyViewModel by lazy {
        // NewInstanceFactory builds HistoryViewModel through its no-argument constructor. lazy
        // delays this until first use, and later gets with this fragment as owner return the same
        // instance.
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(HistoryViewModel::class.java)
    }
    private val adapter = WaterHistoryAdapter()


    override fun createBinding(
        inflater: LayoutInflater, parent: ViewGroup?
    ): ViewDataBinding {
        // Passing false leaves attaching the inflated root to its parent to the caller.
        return HistoryBinding.inflate(inflater, parent, false)
    }

    override fun getBaseViewModel(): HistoryViewModel = historyViewModel

    override fun onBindingCleared() {}


    override fun setupViews() {
        (binding as HistoryBinding).titleBar.setBackClickListener {
            requireActivity().finish()
        }

        (binding as HistoryBinding).recyclerView.layoutManager = LinearLayoutManager(requireContext())
        (binding as HistoryBinding).recyclerView.adapter = adapter
        historyViewModel.entriesSubject.observe(this, Observer {
            adapter.setList(it)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
