package com.mc.cpyr.walk_run.module_step.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.step.model.StepRecord
import app.step.provider.StepProvider
import app.step.view.StepItemClickListener
import app.step.view.StepScrollListener
import app.step.view.adapter.StepDayAdapter
import cn.kandroidzpz.ppctsfun.R
import com.alibaba.android.arouter.launcher.ARouter
import support.widget.snap.PositionFinder

/**
 * The step-day page: the step provider's stored days as progress bars; the day a scroll settles on or a tap
 * picks is selected and its steps shown. The day goal is named nowhere: [GOAL] stands for it.
 */
class StepFragment : Fragment() {

    val adapter = StepDayAdapter()

    var selected = -1
        private set

    private var list: RecyclerView? = null
    private var stepsText: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.hho, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recycler = view.findViewById<RecyclerView>(R.id.step_day_list)!!
        list = recycler
        stepsText = view.findViewById(R.id.step_day_steps)
        recycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        recycler.adapter = adapter
        val finder = PositionFinder()
        finder.attachToRecyclerView(recycler)
        recycler.addOnScrollListener(StepScrollListener(this, finder))
        adapter.setOnItemClickListener(StepItemClickListener(this))
        val provider = ARouter.getInstance().build("/common/step/provider").navigation() as StepProvider?
        val days = provider?.pageResult?.pages.orEmpty()
        adapter.setList(days.map { StepRecord(it.size >= GOAL, GOAL, it.size, it.timestamp) })
        if (days.isNotEmpty()) selectPosition(days.size - 1)
    }

    fun selectPosition(position: Int) {
        if (position !in adapter.data.indices) return
        selected = position
        stepsText?.text = adapter.data[position].steps.toString()
        list?.smoothScrollToPosition(position)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        list = null
        stepsText = null
    }

    companion object {
        const val GOAL = 6000
    }
}
