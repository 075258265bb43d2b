/*
 * Shows a vertical list of history entries backed by BannerGroupViewModel, with a toolbar back
 * button that closes the host activity. createBinding inflates HistoryBinding, and setupViews
 * casts binding back to that type before wiring the toolbar, layout manager, adapter and
 * listSubject observer.
 */
package com.mc.cpyr.amazing.module_movement.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.BaseBindingFragment
import app.ui.base.BaseViewModel as ConfigSource
import app.client.modules.features.movement.databinding.HistoryBinding
import app.ui.list.adapter2.TextItemProvider as HistoryAdapter
import app.ads.banner.BannerGroupViewModel
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/movement/page/history")
class MovementHistoryFragment : BaseBindingFragment<androidx.databinding.ViewDataBinding>() {
    /**
     * Built lazily on first use, and the same instance is returned to the base class by
     * getBaseViewModel.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        ).get(BannerGroupViewModel::class.java)
    }
    private val adapter: HistoryAdapter = HistoryAdapter()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): HistoryBinding {
        return HistoryBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun setupViews() {
        (binding as HistoryBinding).toolbar.setBackClickListener { requireActivity().finish() }
        (binding as HistoryBinding).recyclerView.layoutManager = LinearLayoutManager(requireContext())
        (binding as HistoryBinding).recyclerView.adapter = adapter
        // Each emission replaces the adapter's whole list rather than merging it; updates stop
        // with the fragment's lifecycle.
        viewModel.listSubject.observe(this) { movementList ->
            adapter.setList(movementList)
        }
    }

    /**
     * No extra cleanup is needed when the binding is cleared.
     */
    override fun onBindingCleared() {

    }

    override fun getBaseViewModel(): ConfigSource {
        return viewModel;
    }
}
