/*
 * Drives a prize-wheel screen: initView wires a shared turntable view model, a banner ad, a wallet
 * view and a grid of prize slots to their LiveData sources, and turns each throttled tap on the
 * start button into one spin. A tap lowers refreshInterval by one, picks a weighted entry and
 * posts it to rewardCount, whose observer calls rotateByStep to animate the pointer through the
 * animation driver built in initView. The same tap derives hitNum from the turntable totals to
 * advance one of the first three prize slots, reposts the prize list and uploads the turntable
 * state. requestGold claims gold of a given type and shows the resulting task dialog.
 * animationDriver is set only between initView and onDestroyView.
 */
package com.mc.cpyr.module_lottery.mvvm

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import cn.kandroidzpz.ppctsfun.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.main.base.ad.BannerAdLoader
import com.app.main.base.mvvm.BaseFragment
import com.app.main.base.mvvm.PopDialog
import app.ad.dialog.RewardPresenter
import com.app.main.base.state.AppStatus
import app.cache.mmkv.MmkvStore
import com.app.main.base.util.ModelRecorder
import com.app.main.base.util.anim.AlphaAnimationDriver
import app.animation.lifecycle.BaseAnimationDriver
import com.app.main.base.util.anim.RotationAnimationDriver
import com.app.main.base.util.anim.ScaleAnimationDriver
import com.app.main.base.util.anim.TranslationAnimationDriver
import app.appconfig.fetch.GoldTaskManager
import app.init3.AppInitializer as WalletNavigator
import com.app.main.gold.core.repo.GoldRepository
import com.app.main.lottery.databinding.LotteryFragmentBinding
import app.lottery.ui.turntable.LotteryItemClickListener as SlotItemClickListener
import app.ui.adapter.SlotAdapter
import app.main.module.game.turntable.data.TurntableInfo as LotteryInfo
import app.turntable.model.ErrorHandler as LotteryErrorConsumer
import app.turntable.model.ConfigResponseHandler as LotteryEventConsumer
import app.turntable.model.TurntableViewModel
import com.codec.outline.helper.StringHelper
import com.codec.text.cipher.impl.StringCipher
import com.frame.lib.core.bus.rx.RxBus
import app.base.lib.common.util.log.Logger as KLog
import com.jakewharton.rxbinding4.view.clicks
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.anim.AnimType
import com.mc.cpyr.running.common.bank.GoldType
import app.analytics.WeightedPool as WeightRandom
import app.analytics.AnalyticsDispatcher as StatReporter
import app.ui.util.ToastUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import oo00oooO.oOOO0OO0.ooOOooO0
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Registered with ARouter under this path, so it can be opened by route rather than by class.
 */
@Route(path = "/lottery/dial")
class LotteryFragment : BaseFragment<LotteryFragmentBinding, TurntableViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Lets code outside this class log under the fragment's tag, since logger itself is
         * private.
         */
        fun loggerOf(fragment: LotteryFragment): KLog.Tagged = fragment.logger
    }

    /**
     * Scoped to the host activity, so fragments in that activity share this instance; being lazy,
     * it must first be read after the fragment is attached, because requireActivity throws
     * otherwise.
     */
    val viewModel: TurntableViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(TurntableViewModel::class.java)
    }

    private val rewardPresenter by lazy {
        RewardPresenter(this)
    }

    private var rotationIndex = DEFAULT_INDEX
    // spins asked of the server since the last ad (LotteryStateObserver)
    var lotteryCount = 0
    /**
     * Angle in degrees where the pointer rests after the last spin; each spin starts from it, and
     * rotateByStep resets it to the landing angle below 360.
     */
    private var currentAngle = 0f
    /**
     * Set in initView and cleared in onDestroyView; while it is null, rotateView does nothing.
     */
    private var animationDriver: BaseAnimationDriver? = null
    private var adapter: SlotAdapter? = null
    /**
     * Prize list shown in the slot grid; the start handler changes entries 0 to 2 in place, so it
     * needs at least three entries once a spin reaches that code.
     */
    var items: MutableList<LotteryInfo.Prize> = ArrayList()

    // A new tagged logger is created on every access.
    private val logger: KLog.Tagged
        get() = KLog.tag(LotteryFragment::class.java.simpleName)

    override fun initView() {

        // Bus events are handled on the main thread by consumers built around this view model, and
        // the subscription is registered with the view model through addDisposable.
        with(viewModel) {
            // 订阅数据流
            addDisposable(
                RxBus.getDefault()
                    .toObservable(ooOOooO0.ooooOoO0(byteArrayOf(), 66))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(LotteryEventConsumer(this), LotteryErrorConsumer(this))
            )
        }

        // The empty callback ignores the outcome of the banner load.
        BannerAdLoader.load(
            ooOOooO0.ooooOoO0(byteArrayOf(), 32),
            binding.content.flAdContainer,
            this,
            callback = {}
        )

        GoldRepository.userGold.observe(this, Observer {
            binding.walletView.setUserGold(it)
        })

        binding.walletView.setOnClickListener {
            WalletNavigator.startInitializer(requireContext())
        }

        val type = AnimType.ROTATION
        // Callback handed to the driver: it observes the driver's angle LiveData and copies each
        // emitted angle onto ivStart's rotation.
        val onAnimate: (MutableLiveData<Float>) -> Unit = { rotator ->
            rotator.observe(this, Observer { angle ->
                with(binding.content.ivStart) {
                    setRotation(angle)
                }
            })
        }
        // Picks the driver by the position of the type in AnimType.
        animationDriver = when (type.ordinal) {
            0 -> TranslationAnimationDriver(this, onAnimate)
            1 -> ScaleAnimationDriver(this, onAnimate)
            2 -> AlphaAnimationDriver(this, onAnimate)
            3 -> RotationAnimationDriver(this, onAnimate)
            else -> throw NoWhenBranchMatchedException()
        }
        // Tip text is the StringCipher.decode result, then the turntable config's total, then a
        // second decoded string; without a config the safe call yields null, and Kotlin string
        // concatenation inserts the text null.
        binding.content.tvTimesTip.text =
            StringCipher.decode(byteArrayOf(), 23) + GoldRepository.getGoldConfig(
                GoldType.TURNTABLE
            )?.total + StringCipher.decode(byteArrayOf(), 235)


        // Each emission rebuilds the slot grid: the counters, auto mode and item list come from
        // the new info, and a fresh adapter is created over that list.
        viewModel
            .turntableInfo
            .observe(this, Observer {
                binding.content.residueDegreeView.autoNum = it.count
                binding.content.residueDegreeView.autoLottery = it.ready
                items = it.prizes
                adapter = SlotAdapter(items)
                binding
                    .content
                    .rvSlot.apply {
                        // A horizontal grid with a span of 3 gives three rows, so the slots fill
                        // column by column.
                        layoutManager = GridLayoutManager(
                            requireContext(),
                            3,
                            GridLayoutManager.HORIZONTAL,
                            false
                        )
                        adapter = this@LotteryFragment.adapter
                    }
                // The listener goes onto the newly created adapter, because the previous adapter
                // is replaced on every emission.
                adapter?.o0oOoO_2 = SlotItemClickListener(this)
            })

        // refreshInterval holds the remaining spin count shown by residueDegreeView; the start
        // handler lowers it by one for each spin.
        viewModel
            .refreshInterval
            .observe(this, Observer {
                binding.content.residueDegreeView.autoNum = it
            })

        // The start handler posts items back here after changing a slot, which makes the grid
        // redraw.
        viewModel
            .prizeList
            .observe(this, Observer {
                items = it
                adapter?.notifyDataSetChanged()
            })

        // rewardCount carries the entry picked on each tap; its weight decides the landing angle
        // in rotateByStep.
        viewModel
            .rewardCount
            .observe(this, Observer {
                logger.d(
                    StringCipher.decode(byteArrayOf(), 151) + it.weight
                )
                rotateByStep(it.weight, binding.content.ivPointer)
            })

        // Toggling auto mode writes the flag into the current info object in place and then asks
        // the view model to refresh; if no info has arrived yet, only the refresh runs.
        binding.content.residueDegreeView.setSwitchListener { buttonView, isChecked ->
            viewModel.turntableInfo.value?.apply {
                ready = isChecked
            }
            viewModel.refreshTurntable()
        }

        // throttleFirst passes the first tap and drops any further taps for one second, so a quick
        // double tap starts only one spin.
        binding.content.ivStart
            .clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribeBy(onNext = {
                if (!AppStatus.isReady) {
                    ToastUtils.show(requireContext(), getString(R.string.lottery_not_ready))
                    return@subscribeBy
                }
                if (binding.content.guideView.visibility == View.VISIBLE) {
                    binding.content.guideView.visibility = View.GONE
                }

                val current: Int = viewModel.refreshInterval.value ?: 30

                val new = current - 1
                if (new < 0) {

                    // Reached when the count is already 0 or below: for example, current 0 gives
                    // new -1, which is stored, a dialog is requested through popDialog, and no
                    // spin, reward or upload follows.
                    MmkvStore.getInstance().kv.encode(
                        ooOOooO0.ooooOoO0(byteArrayOf(), 175),
                        new
                    )

                    viewModel.popDialog.value =
                        PopDialog(ooOOooO0.ooooOoO0(byteArrayOf(), 191))
                    return@subscribeBy
                }

                val tag = ooOOooO0.ooooOoO0(byteArrayOf(), 208)
                StringHelper.printValue(
                    StringCipher.decode(byteArrayOf(), 8),
                    (viewModel.refreshInterval.value
                        ?: (30 - new))
                        .toString(),
                    tag
                )

                viewModel.refreshInterval.value = new


                viewModel.rewardCount.value =
                    WeightRandom<Int>().apply {
                        // The second arguments, 60, 15 and 25, match the step values that
                        // rotateByStep handles; all three entries carry the same gold, the
                        // turntable config's gold or 0 without a config, so the pick changes only
                        // where the pointer lands.
                        add(
                            WeightRandom.Entry(
                                GoldRepository.getGoldConfig(
                                    GoldType.TURNTABLE
                                )?.gold ?: 0
                            ), 60
                        )
                        add(
                            WeightRandom.Entry(
                                GoldRepository.getGoldConfig(
                                    GoldType.TURNTABLE
                                )?.gold ?: 0
                            ), 15
                        )
                        add(
                            WeightRandom.Entry(
                                GoldRepository.getGoldConfig(
                                    GoldType.TURNTABLE
                                )?.gold ?: 0
                            ), 25
                        )
                    }.pickEntry()

                viewModel.turntableInfo.value?.apply {
                    // The info's count follows refreshInterval, and hitNum is the number of spins
                    // used so far out of total.
                    count = new

                    // Example: total 30 and new 27 give hitNum 3, which advances items[0]; new 10
                    // gives hitNum 20, which advances items[2].
                    val hitNum = total - new

                    val builder = StringBuilder()
                    StringHelper.appendDecoded(byteArrayOf(), 114, builder, hitNum)
                    viewModel.loadingDialog.d(
                        builder.append(
                            StringCipher.decode(byteArrayOf(), 188)
                        )
                            .toString()
                    )

                    // Only the first matching range applies, and a hitNum of 31 or more changes no
                    // slot.
                    if (hitNum < 6) {
                        // Slot 0 is enabled when its count reaches exactly 5; later increments
                        // leave enabled as it is.
                        items[0].apply {
                            count++
                            if (count == 5) {
                                enabled = true
                            }
                        }
                        viewModel.prizeList.value = items
                    } else if (hitNum < 16) {
                        // Slot 1 is enabled in the same way when its count reaches exactly 10.
                        items[1].apply {
                            count++
                            if (count == 10) {
                                enabled = true
                            }
                        }
                        viewModel.prizeList.value = items
                    } else if (hitNum < 31) {
                        // Slot 2's count stops at 15, and the slot is enabled whenever the count
                        // equals 15, including on later spins at that cap.
                        items[2].apply {
                            if (items[2].count < 15) {
                                items[2].count++
                            }
                            if (count == 15) {
                                enabled = true
                            }
                        }
                        viewModel.prizeList.value = items
                    }
                }
                viewModel.uploadTurntableInfo(viewModel.turntableInfo.value)
            })


    }

    /**
     * Claims gold of the given type, using the configured amount (0 without a config) as the tag;
     * if receiveGold returns null nothing is observed, and otherwise each result opens a task
     * dialog.
     */
    fun requestGold(goldType: GoldType) {

        val piece = GoldRepository.getGoldConfig(goldType)?.gold ?: 0
        GoldRepository.receiveGold(
            context = requireContext(),
            goldType = goldType,
            tag = piece.toString()
        )?.observe(this, Observer {
            // A gold string that does not parse to an Int gives 0, and a null hash is replaced by
            // the current time in milliseconds.
            val taskResult = GoldTaskManager.create(
                gold = it.gold.toIntOrNull()
                    ?: 0,
                hash = it.hash
                    ?: System.currentTimeMillis()
                        .toString(),
                adName = goldType
                    .name,
                from = 0
            )

            // The dialog's result is subscribed to, but its values are ignored.
            taskResult.showForResult(
                childFragmentManager,
                ooOOooO0.ooooOoO0(byteArrayOf(), 161)
            ).subscribeBy(onNext = { })
        })
    }

    /**
     * Animates the view through the given angles over 2000 ms; after onDestroyView the driver is
     * null and the call does nothing.
     */
    fun rotateView(
        view: View,
        vararg pairs: Float
    ) {
        animationDriver?.animate(view, 2000L, *pairs)
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        return LotteryFragmentBinding.inflate(inflater, group, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With the driver dropped, rotateByStep calls that arrive after the view is gone animate
        // nothing.
        animationDriver = null
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Records this screen as the current model and binds the shared view model to the layout.
     */
    override fun initData() {
        StatReporter.track(StringCipher.decode(byteArrayOf(), 238))
        ModelRecorder.setCurrent(Model.LOTTERY)
        binding.setVm(viewModel)

    }

    /**
     * Hands BaseFragment the same activity-scoped instance that this class uses.
     */
    override fun provideViewModel() = viewModel

    /**
     * 根据步骤执行旋转
     */
    private fun rotateByStep(
        step: Int,
        view: View
    ) {
        // Each target is four full turns plus a landing angle: 1755 = 4 × 360 + 315, 1710 = 4 ×
        // 360 + 270 and 1620 = 4 × 360 + 180. currentAngle then keeps only the landing angle, so
        // the next spin starts below 360. Any other step leaves both the pointer and currentAngle
        // unchanged.
        when (step) {
            15 -> {
                logger.d(
                    StringCipher.decode(byteArrayOf(), 81)
                )
                rotateView(view, currentAngle, 1755f)
                currentAngle = 315f
            }

            60 -> {
                logger.d(
                    StringCipher.decode(byteArrayOf(), 97)
                )
                rotateView(view, currentAngle, 1710f)
                currentAngle = 270f
            }

            25 -> {
                logger.d(
                    ooOOooO0.ooooOoO0(byteArrayOf(), 254)
                )
                rotateView(view, currentAngle, 1620f)
                currentAngle = 180f
            }
        }
    }


    /**
     * All listeners are set in initView, so nothing is added here.
     */
    override fun initListener() {}


}
