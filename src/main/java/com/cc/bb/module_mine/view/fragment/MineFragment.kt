package com.cc.bb.module_mine.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.mine.withdraw.Step1ClickHandler
import app.mine.withdraw.Step2FetchTask
import app.mine.withdraw.StepButtonUpdater
import app.mine.withdraw.WithdrawHistoryClickListener
import com.cc.bb.module_mine.databinding.MineFragmentBinding
import com.cc.bb.module_mine.viewmodel.MineStepViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.running.common.bank.GoldType
import com.tencent.mmkv.MMKV
import game.loot.rates.AwardSlider

/**
 * The Mine tab's page: the withdraw card. STEP1 shows the cash to withdraw and asks for it; once granted the card
 * turns to STEP2 (the count towards it, done when asked for at three); STEP3 hides the card. The history link opens
 * the withdraw history.
 */
@Route(path = "/mine/fm/home")
class MineFragment : Fragment() {
    lateinit var binding: MineFragmentBinding

    private val stepViewModel: MineStepViewModel by lazy {
        ViewModelProvider(this).get(MineStepViewModel::class.java)
    }

    /** The withdraw step the card is at (GoldType STEP1..STEP3 by name), kept across launches. */
    var step: String
        get() = MMKV.defaultMMKV().decodeString(KEY_STEP, GoldType.STEP1.name) ?: GoldType.STEP1.name
        set(value) {
            MMKV.defaultMMKV().encode(KEY_STEP, value)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MineFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mineWithdrawHistory.setOnClickListener(WithdrawHistoryClickListener(this))
        showStep()
    }

    /** The cash the STEP1 withdrawal pays: the balance. */
    fun stepAmount(): Float = AwardSlider.instance.getValue()

    private fun showStep() {
        val current = step
        StepButtonUpdater(this, current).run()
        val button = binding.mineInc.mine5MoneyWithdrawBtn
        when (current) {
            GoldType.STEP1.name -> button.setOnClickListener(Step1ClickHandler(this))
            GoldType.STEP2.name -> button.setOnClickListener { Step2FetchTask(this).run() }
            else -> button.setOnClickListener(null)
        }
    }

    companion object {
        private const val KEY_STEP = "mine_withdraw_step"

        @JvmStatic
        fun getStepViewModel(fragment: MineFragment): MineStepViewModel = fragment.stepViewModel

        /** STEP1 was granted: the card moves on to STEP2. */
        @JvmStatic
        fun handleStep1Success(fragment: MineFragment) {
            fragment.step = GoldType.STEP2.name
            fragment.showStep()
        }
    }
}
