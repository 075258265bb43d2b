/*
 * Shows a daily water-drinking screen with a title bar, a list of drink entries, a progress bar
 * and a drink button. Tapping the button, unless progress already stands at 100, opens a dialog.
 * When the dialog's callback runs, a timestamped slot is added to today's frame in the view
 * model's record, the slot list is pushed to drinkList, and the whole record is saved to the cache
 * as JSON. The drinkList observer then redraws the count, the percentage, the progress animation
 * and the list. The progress field links these steps: each animation starts from it, and the
 * button checks it.
 */
package com.mc.cpyr.amazing.module_water.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route

import java.util.Objects

import ad.splash.AdSplashHelper as Ad
import common.creator.view.DefaultAdViewCreator as AdSpec
import app.base.ui.BaseBindingFragment
import app.cache2.CacheManager as CacheStore
import app.overlay.SpanUtils.highlight as updateTextContent
import app.ui.util.ToastUtils
import app.feature.main.module.water.databinding.WaterBinding as FragmentWaterBinding
import app.sync.model.SyncSnapshot as WaterRecord
import app.water.adapter.DateItemAdapter as WaterRecordAdapter
import app.water.dialog.WaterDialogFragment as DrinkDialog
import app.main.feature.water.drink.viewmodel.WaterViewModel
import app.router.core.ext.ARouterNav

import o00o0OOO.oOoOo0.oOoOo0.o0o0OOO0.o0o0OOO0
import kotlin.lazy as Oooo0Oo

import oo00oooO.oOOO0OO0.ooOOooO0

@Route(path = "/water/page/home")
class WaterFragment : BaseBindingFragment<FragmentWaterBinding>() {
    /**
     * The last target percentage passed to updatePercent, from 0 to 100. It is the start point of
     * the next animation and the value the drink button tests for a full day.
     */
    private var progress: Float = 0f
    /**
     * Created on first access through NewInstanceFactory and scoped to this fragment.
     */
    val waterViewModel: WaterViewModel by Oooo0Oo {
        ViewModelProvider(this@WaterFragment, ViewModelProvider.NewInstanceFactory()).get(WaterViewModel::class.java)
    }
    private val adapter = WaterRecordAdapter()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWaterBinding {
        return FragmentWaterBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        binding.daysText.text = updateTextContent(
            ooOOooO0.ooooOoO0(byteArrayOf(), 93),
            ooOOooO0.ooooOoO0(byteArrayOf(), 196),
            38,
            Color.parseColor(ooOOooO0.ooooOoO0(byteArrayOf(), 188)),
            false
        )

        binding.recordList.adapter = adapter
        binding.recordList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        binding.titleBar.setBackClickListener { requireActivity().finish() }
        binding.titleBar.setMenuClickListener {
            this@WaterFragment.requireContext().ARouterNav(
                oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 82)
            )
        }

        binding.drinkButton.setOnClickListener {
            // Exact equality works because the observer caps the target at 100f, so eight or more
            // entries store exactly 100f.
            if (progress == 100f) {
                ToastUtils.show(oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 123))
            } else {
                val dialog = DrinkDialog()
                // The argument passed to the lambda is ignored.
                dialog.showForResult(childFragmentManager, ooOOooO0.ooooOoO0(byteArrayOf(), 112)).o0o0OOO0 { _ ->
                    val viewModel = waterViewModel
                    // A result of -1 leads to the else branch, which creates a new frame holding
                    // one slot stamped with the current time.
                    val index = viewModel.todayIndex()
                    if (index != -1) {
                        // at most 8 drinks are recorded per day
                        if (viewModel.record.frames[index].slots.size < 8) {
                            viewModel.record.frames[index].slots.add(
                                WaterRecord.Frame.Slot(true, System.currentTimeMillis())
                            )
                        }
                    } else {
                        val drinks = ArrayList<WaterRecord.Frame.Slot>()
                        drinks.add(WaterRecord.Frame.Slot(true, System.currentTimeMillis()))
                        viewModel.record.frames.add(WaterRecord.Frame(System.currentTimeMillis(), drinks))
                    }
                    // todayIndex is called again so that it covers a frame that was just added.
                    // The slot list then goes to drinkList, which fires the observer below.
                    viewModel.drinkList.oo00O00o(viewModel.record.frames[viewModel.todayIndex()].slots)
                    Objects.requireNonNull(viewModel.repository)
                    // The save is registered through addDisposable. Both handlers passed to
                    // oo0Oooo are empty, so neither success nor an error is reported.
                    viewModel.addDisposable(
                        CacheStore.putJson(ooOOooO0.ooooOoO0(byteArrayOf(), 62), viewModel.record)
                            ?.oo0Oooo({ }, { })
                    )
                }
            }
        }

        Ad.showInGroup(
            ooOOooO0.ooooOoO0(byteArrayOf(), 20),
            binding.adContainer,
            this,
            AdSpec()
        ) { }

        // Example: three entries give 3 * 100 / 8 = 37.5, so the text reads "37.5%" and the bar
        // animates from the previous progress to 37.5.
        waterViewModel.drinkList.observe(this) { list ->
            binding.countText.text =
                oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 58) + list.size + ""
            binding.percentText.text = "${(list.size * 100f / 8f)}%"
            updatePercent(
                binding.progressView,
                ooOOooO0.ooooOoO0(byteArrayOf(), 212),
                progress,
                if (list.size * 100f / 8f > 100f) 100f else list.size * 100f / 8f
            )
            adapter.setList(list)
        }
    }

    /**
     * Starts two one-second animations together. One is an ObjectAnimator on the float property
     * named by propertyName. The other is an integer ValueAnimator that sets
     * binding.progressView.progress on every frame, so 37.5 is truncated to 37.
     */
    private fun updatePercent(progressBar: View, propertyName: String, progress: Float, max: Float) {
        ObjectAnimator.ofFloat(progressBar, propertyName, progress, max).apply {
            duration = 1000
            start()
        }

        val animator = ValueAnimator.ofInt(progress.toInt(), max.toInt())
        animator.duration = 1000
        animator.addUpdateListener {
            binding.progressView.progress = it.animatedValue.toString().toInt()
        }
        animator.start()
        // Stored at once, before either animation ends, so a tap during the animation already sees
        // the new value.
        this.progress = max
    }

    override fun onBindingCleared() {
    }

    /**
     * Hands the same lazily created view model to the base class.
     */
    override fun getBaseViewModel(): WaterViewModel {
        return waterViewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val defaultIndex = 0
    }
}
