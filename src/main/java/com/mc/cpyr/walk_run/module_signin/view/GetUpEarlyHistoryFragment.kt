/*
 * Shows a list of records in a vertical RecyclerView fed by a TimeRepository stream. The stream is
 * observed on the main thread and tied to the fragment lifecycle, and each emitted item replaces
 * the adapter's data with its records. All setup happens in onActivityCreated, once the binding
 * exists.
 */
package com.mc.cpyr.walk_run.module_signin.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import app.kit.ui.base.page.fragment.SimpleBindingFragment
import app.time.data.TimeRepository
import app.binding.view.RecyclerBinding
import app.signin.adapter.RecordAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

@Route(path = "/morning/page/history")
class GetUpEarlyHistoryFragment : SimpleBindingFragment<RecyclerBinding>() {

    private val viewModel by lazy { TimeRepository() }

    private val adapter = RecordAdapter()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerBinding {
        return RecyclerBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireBinding().toolbar.setBackClickListener {
            requireActivity().finish()
        }
        requireBinding().recyclerView.adapter = adapter
        requireBinding().recyclerView.layoutManager = LinearLayoutManager(requireContext(),
            RecyclerView.VERTICAL, false)
        // observeOn comes before subscribe so setNewData runs on the main thread, and
        // bindToLifecycle ends the subscription with the lifecycle. A null item is skipped and an
        // error is ignored, so the list keeps its previous contents.
        viewModel.createSource()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe({
                it?.let { item -> adapter.setNewData(item.records) }
            },{
            })
    }

    override fun initData() {

    }
}
