/*
 * Builds a five-slot step-reward screen from the shared countdown state and binds each slot's look
 * and click handling. When the activity is created, onActivityCreated reads TimerViewModel to fill
 * rewardItems, then renderItem sends each item to one of five slot layouts. bindItem picks the
 * background, label and listener for the item's kind. Slot 0 also moves the guide from step 1 to 2
 * or from step 2 to 3. It then sets the count text, the progress bar and the two buttons, and
 * loads an ad into the container.
 */
package com.mc.cpyr.running.step_reward.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsDispatcher
import app.base.core.lib.ui.fragment.BaseAdFragment
import app.base.lib.common.util.log.Logger
import ad.splash.AdSplashHelper
import app.step.reward.model.StepRewardConstants as StepRewardItem
import app.appconfig.fetch.GoldTaskManager as GoldRewardRepository
import app.feature.module.step.repo.guide.GuideManager
import app.feature.module.step.ui.databinding.StepRewardBinding
import app.step.reward.ui.FinishClickListener
import app.step.reward.ui.ShowRulesClickListener
import app.step.reward.ui.StepRewardObserver
import app.countdown.viewmodel.TimerViewModel
import app.strings.codec.impl.core.StringDecoder
import cn.kandroidzpz.ppctsfun.R
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.running.common.bank.GoldType
import shared.text.TextDecoder

/**
 * Registered with ARouter under this path, so the fragment can be created by route lookup.
 */
@Route(path = "/step/reward/main")
class StepRewardFragment : BaseAdFragment<StepRewardBinding>() {

  /**
   * Scoped to the activity, so every fragment of that activity shares this one countdown state;
   * created on first access.
   */
  val timerViewModel: TimerViewModel by lazy {
    ViewModelProvider(requireActivity()).get(TimerViewModel::class.java)
  }

  companion object {
    /**
     * Slot index that the guide animations and the first layout key on.
     */
    const val ZERO_POSITION = 0

    init {
      StringDecoder.decode(byteArrayOf(), 245)
    }
  }

  /**
   * Filled only in onActivityCreated; the list position becomes the slot index used by renderItem.
   */
  val rewardItems = mutableListOf<StepRewardItem>()

  override fun createBinding(
      inflater: LayoutInflater,
      container: ViewGroup?
  ): StepRewardBinding =
      StepRewardBinding.inflate(inflater, container, false)

  override fun onFirstVisible() {
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    Logger.info(TextDecoder.decode(byteArrayOf(), 255))
    AnalyticsDispatcher.logInfo(TextDecoder.decode(byteArrayOf(), 32))
    // Cleared first so that a second onActivityCreated does not append a second set of slots.
    rewardItems.clear()

    val items: MutableList<StepRewardItem> = mutableListOf()

    // Taken slots come first; the rest up to five slots are filled by step thresholds
    run l1@{
      // If currentSeconds is null, nothing is added and every slot layout keeps its default
      // appearance.
      val currentSeconds = timerViewModel.currentSeconds()
      if (currentSeconds != null) {
        currentSeconds.toInt()
        val currentSeconds1 = timerViewModel.currentSeconds()!!
        if (currentSeconds1 > 0) {
          val currentSeconds2 = timerViewModel.currentSeconds()!!
          if (currentSeconds2 >= 0) {
            // Adds one keyThird item for each value of r from 0 up to n−1, where n is
            // currentSeconds, because the r == n check runs before the add. For example, n = 3
            // adds three taken slots, assuming the value is the same on each read.
            var r = 0
            while (true) {
              val currentSeconds3 = timerViewModel.currentSeconds()
              if (currentSeconds3 != null && r == currentSeconds3) {
                break
              }
              items.add(StepRewardItem(StepRewardItem.keyThird, StringDecoder.decode(byteArrayOf(), 200)))
              if (r == currentSeconds2) {
                break
              }
              r++
            }
          }
          // With five or more taken slots, the threshold fill is skipped; more than five items can
          // reach renderItem.
          if (items.size >= 5) {
            return@l1
          }
        }
        // Reached when currentSeconds is 0 or less, so slot 0 always gets an item.
        if (items.size == 0) {
          items.add(timerViewModel.createTickFormatter())
        }
        // Each pass appends exactly one item, so r equals the index of the slot being filled. Slot
        // r shows keySecond when remainingSeconds is below 2500·r, and otherwise shows a formatter
        // item. For example, with two taken slots and 4000 remaining, slot 2 is keySecond and
        // slots 3 and 4 are keySecond. The `!!` throws if remainingSeconds is null.
        for (r in items.size..4) {
          when (r) {
            1 -> {
              val remainingSeconds = timerViewModel.getRemainingSeconds()!!
              if (remainingSeconds < 2500) {
                items.add(StepRewardItem(StepRewardItem.keySecond, StringDecoder.decode(byteArrayOf(), 219)))
              } else items.add(timerViewModel.createTickFormatter())
            }
            2 -> {
              val remainingSeconds = timerViewModel.getRemainingSeconds()!!
              if (remainingSeconds < 5000) {
                items.add(StepRewardItem(StepRewardItem.keySecond, StringDecoder.decode(byteArrayOf(), 66)))
              } else items.add(timerViewModel.createTickFormatter())
            }
            3 -> {
              val remainingSeconds = timerViewModel.getRemainingSeconds()!!
              if (remainingSeconds < 7500) {
                items.add(StepRewardItem(StepRewardItem.keySecond, StringDecoder.decode(byteArrayOf(), 162)))
              } else items.add(timerViewModel.createTickFormatter())
            }
            4 -> {
              val remainingSeconds = timerViewModel.getRemainingSeconds()!!
              if (remainingSeconds < 10000) {
                items.add(StepRewardItem(StepRewardItem.keySecond, TextDecoder.decode(byteArrayOf(), 146)))
              } else items.add(timerViewModel.createTickFormatter())
            }
          }
        }
      }
    }

    rewardItems.addAll(items)
    for (indexedValue in rewardItems.withIndex()) {
      renderItem(indexedValue)
    }

    // String concatenation writes the literal "null" when remainingSeconds is null.
    binding.countText.text = TextDecoder.decode(byteArrayOf(), 115) + timerViewModel.getRemainingSeconds() + ""

    if (timerViewModel.getRemainingSeconds() == 0) binding.progress.progress = 0
    else {
      // Progress is remainingSeconds as a percentage of 10000, truncated. For example, 3750 gives
      // 37.5, which is shown as 37. When the value is null, the bar is left as it was.
      val progressValue = timerViewModel.getRemainingSeconds()?.toFloat();
      val maxProgressValue: Int? = if (progressValue != null) {
        val percentageProgress = (progressValue * 1.0F)/10000 * 100
        percentageProgress.toInt()
      } else null

      if (maxProgressValue != null) binding.progress.progress = maxProgressValue
    }

    binding.finishButton.setOnClickListener(FinishClickListener(this))
    binding.ruleButton.setOnClickListener(ShowRulesClickListener(this))

    // The completion callback is empty, so nothing happens after the ad group is shown.
    AdSplashHelper.showInGroup(StringDecoder.decode(byteArrayOf(), 131), binding.adContainer, requireActivity()) {
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  /**
   * Styles one slot layout according to the item's title. Titles other than the three known keys
   * leave the container unchanged.
   */
  fun bindItem(
      container: ViewGroup,
      item: StepRewardItem,
      position: Int,
  ) {
    // Requires the container's first child to be a TextView; otherwise the cast throws.
    val title = container.getChildAt(0) as TextView

    when (item.title) {
      StepRewardItem.keyThird -> {
        // The guide advances only from the first slot and only at the matching step, so it moves
        // forward at most once per step.
        if (position == ZERO_POSITION && GuideManager.getInstance().currentStep() == 2) {
          binding.rewardAnim.visibility = View.GONE
          binding.animView.visibility = View.VISIBLE
          binding.animView.repeatCount = LottieDrawable.INFINITE
          binding.animView.playAnimation()
          GuideManager.getInstance().updateStep(3)
        }
        title.visibility = View.INVISIBLE
        container.background = resources.getDrawable(R.drawable.y8w, null)
        ClickHelper.setOnClick(container, ViewSetupAction)
      }

      StepRewardItem.keyFirst -> {
        if (position == ZERO_POSITION && GuideManager.getInstance().currentStep() == 1) {
          binding.rewardAnim.visibility = View.VISIBLE
          binding.rewardAnim.repeatCount = LottieDrawable.INFINITE
          binding.rewardAnim.playAnimation()
          GuideManager.getInstance().updateStep(2)
        }
        title.visibility = View.VISIBLE
        title.text = item.subtitle
        container.background = resources.getDrawable(R.drawable.jzk, null)

        // The position is captured when the slot is bound, so StepRewardObserver later gets the
        // index of the slot that was clicked. If no provider exists for STEP_REWARD, the literal
        // string "null" is sent as the count.
        container.setOnClickListener {
          val idx = position
          val type = GoldType.STEP_REWARD
          val reward = GoldRewardRepository.requestBalance(
              requireContext(),
              type,
              GoldRewardRepository.getProvider(type)?.getCount()?.toString() ?: "null",
              StringDecoder.decode(byteArrayOf(), 164),
              System.currentTimeMillis().toString()
          )
          // Tied to the view lifecycle, so the observer is dropped when the view is destroyed. A
          // null result from requestBalance registers nothing.
          reward?.observe(viewLifecycleOwner, StepRewardObserver(this, idx))
        }
      }

      StepRewardItem.keySecond -> {
        title.visibility = View.VISIBLE
        title.text = item.subtitle
        container.background =  resources.getDrawable(R.drawable.ffz, null);
        container.setOnClickListener(
            DefaultClickListener
        )
      }

      else -> {}
    }
  }

  /**
   * Maps list indexes 0 to 4 onto the five fixed slot layouts. Any higher index is bound onto
   * layoutIdle again, so the last such item decides how that layout looks.
   */
  fun renderItem(indexedValue: IndexedValue<StepRewardItem>){
    when (indexedValue.index) {
      ZERO_POSITION -> {
        bindItem(binding.layoutIdle, indexedValue.value, indexedValue.index)
      }

      1 -> {
        bindItem(binding.layoutLoading, indexedValue.value, indexedValue.index)
      }

      2 -> {
        bindItem(binding.layoutReady, indexedValue.value, indexedValue.index)
      }

      3 -> {
        bindItem(binding.layoutDone, indexedValue.value, indexedValue.index)
      }

      4 -> {
        bindItem(binding.layoutFailed, indexedValue.value, indexedValue.index)
      }

      else -> {
        bindItem(binding.layoutIdle, indexedValue.value, indexedValue.index)
      }
    }
  }
}
