package com.mc.cpyr.rpg.main.ui.mine

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import cn.kandroidzpz.ppctsfun.R

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.core.base.common.fragment.BaseFragment
import com.app.core.base.common.observer.ConsumerWrapper
import com.app.core.base.common.stat.PointEventUtils
import com.app.core.base.common.store.AppStore
import com.app.core.main.mine.databinding.DoubleGoldDialogBinding
import com.app.core.main.mine.ui.list.RewardDialogListener
import app.menu.model.MenuItem
import app.menu.prefs.MenuAdapter
import com.app.core.main.mine.ui.storage.MineStorage
import com.app.core.main.mine.viewmodel.MineRecord
import app.mine.viewmodel.MineViewModel
import com.app.core.main.mine.viewmodel.MineViewModelFactory
import com.app.core.util.ext.BooleanExt
import com.app.core.util.ext.Otherwise
import com.app.core.util.ext.WithData
import com.app.core.widget.dialog.RewardDialog
import com.base.kit.ext.glideWith
import com.base.kit.ext.openWindow
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.lib.ad.callback.ResultConsumer
import com.lib.ad.model.reward.event.RewardEvent
import com.lib.ad.model.reward.event.RewardResult
import com.lib.config.holder.ConfigHolder
import ui.binding.ObservableViewModel
import com.lib.ui.dialog.reward.video.RewardVideoConfig
import com.lib.ui.dialog.reward.video.RewardVideoDialog
import com.mc.cpyr.rgp.model.data.AwardScene
import com.mc.cpyr.rgp.model.utils.AwardAdType
import com.media.image.loader.glide.module.transition.GlideTransitions
import com.sdk.core.common.device.AppInfo
import com.sdk.core.common.helper.ActivityHelper
import com.sdk.core.common.stat.StatReporter

import java.util.TimeZone

import oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0

import oo00oooO.oOOO0OO0.ooOOooO0

import unnamed.MenuAction

import util.common.android.display.DensityUtils

@Route(path = "/rpg/fragment/mine")
class MineFragment : BaseFragment<DoubleGoldDialogBinding, MineViewModel>() {

    private val configHolder: ConfigHolder by lazy(DefaultConfigInitializer)

    var taskAdapter: MenuAdapter? = null
    private var taskList: MutableList<MenuItem> = mutableListOf()

    companion object {
        const val defaultIndex: Int = 0
    }

    private val gridAdapter by lazy(AdapterInitializer(this))
    var emptyView: View? = null
    override fun getLayoutId(): Int {
        return R.layout.ct3
    }

    override fun createViewModel(): ObservableViewModel {
        return ViewModelProvider(requireActivity(), MineViewModelFactory()).get(MineViewModel::class.java)
    }

    override fun initViews() {

        StatReporter.onEvent(oOoOo0.oOoOo0(byteArrayOf(), 238))

        taskAdapter = MenuAdapter(taskList)
        binding.rvMenu.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMenu.adapter = taskAdapter
        taskAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val task: BooleanExt<Unit> = if (position == 0) {
                    activityHelper.run()
                    WithData(Unit)
                } else {
                    Otherwise
                }
                when (task) {
                    is WithData -> {}
                    Otherwise -> {
                        taskList[position].action.run()
                    }
                }
            }

        })

        binding.btnEntrance.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                StatReporter.onEvent(ooOOooO0.ooooOoO0(byteArrayOf(), 1))
                val flag = oOoOo0.oOoOo0(byteArrayOf(), 180)
                ARouter.getInstance().build(ooOOooO0.ooooOoO0(byteArrayOf(), 214)).withString(oOoOo0.oOoOo0(byteArrayOf(), 250), flag).navigation(requireContext())
            }
        })

        val gameRuleResId = oOoOo0.oOoOo0(byteArrayOf(), 162)
        val menuRes: MutableList<MenuItem> = mutableListOf()
        menuRes.add(MenuItem(R.drawable.l3u, gameRuleResId, "v${AppInfo.versionName()}", MenuAction.VERSION))
        menuRes.add(MenuItem(R.drawable.gcq, ooOOooO0.ooooOoO0(byteArrayOf(), 125), null, MenuAction.MIDDLE))
        menuRes.add(MenuItem(R.drawable.yl8, ooOOooO0.ooooOoO0(byteArrayOf(), 231), null, MenuAction.BOTTOM))

        mViewModel.menuList.value = menuRes

        Log.e(oOoOo0.oOoOo0(byteArrayOf(), 179), oOoOo0.oOoOo0(byteArrayOf(), 152) + mViewModel.getRecordJson())
        val userDtoStr = mViewModel.getRecordJson()

        if (!userDtoStr.isNullOrEmpty()) {
            val dto = Gson().fromJson(mViewModel.getRecordJson(), MineRecord::class.java)

            val now = System.currentTimeMillis()
            // 保存时间次日零点（本地时区）
            val tomorrow0 = run {
                val tomorrow: Long =
                    dto.saveTime + 24L * 3600L * 1000L
                tomorrow - (dto.saveTime + TimeZone.getDefault().rawOffset) % (24L * 3600L * 1000L)
            }
            Log.e(oOoOo0.oOoOo0(byteArrayOf(), 0), oOoOo0.oOoOo0(byteArrayOf(), 232) + tomorrow0)
            if (now >= tomorrow0) {
                mViewModel.resetAwards()
                mViewModel.saveRecord()
                // 第二天了
            } else {
                // 相同有效期内
                mViewModel.clickCount.postValue(dto.clickCount)

                mViewModel.awardItems = dto.awards
                mViewModel.awardList.value = mViewModel.awardItems
            }
        } else {
            // 第一次进来
            mViewModel.resetAwards()
            val recordKey = mViewModel.recordKey
            val gson = Gson()
            val now = System.currentTimeMillis()
            val json = gson.toJson(
                MineRecord(
                    now,
                    mViewModel.awardItems,
                    mViewModel.clickCount.value!!
                )
            )
            MineStorage.save(recordKey, json)
        }

        binding.btnReceive.setOnClickListener {

            mViewModel.run {
                val nextCount = clickCount.value!! + 1
                clickCount.value = nextCount
                saveRecord()
            }

            showAwardDialog(false, defaultIndex)
        }

        binding.rvAward.layoutManager = GridLayoutManager(context, 4)
        binding.rvAward.adapter = gridAdapter
    }

    private val activityHelper by lazy {
        ActivityHelper(requireActivity())
    }

    override fun observeViewModel() {
        super.observeViewModel()

        mViewModel.menuList.observe(this, Observer {
            taskAdapter?.o0OO00oo(it)
        })
        mViewModel.userInfo.observe(
                this,
                Observer {
                glideWith(binding.ivAvatar).load(it.avatar).o0Ooo0oO(R.drawable.ygg).transition(DrawableTransitionOptions().transition(GlideTransitions.defaultFactory)).apply(RequestOptions().transform(RoundedCorners(DensityUtils.dp2px(requireContext(),3)))).oOO00o0O().into(binding.ivAvatar)
                binding.tvNickname.text =  if(it.nickname.isEmpty())  "${oOoOo0.oOoOo0(byteArrayOf(), 72)}${it.userId.substring(
                    it.userId.length - 4,it.userId.length)}" else it.nickname

                binding.tvUserId.text = oOoOo0.oOoOo0(byteArrayOf(), 78) + it.userId
            })

        AppStore.balance.observe(this, Observer {
            val string = SpannableString(getString(R.string.mvr, it))
            string.setSpan(
                AbsoluteSizeSpan(40), string.length - 2, string.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvCoin.text = string
        })
        mViewModel.awardList.observe(this, Observer { awards ->
            gridAdapter.items = awards
            gridAdapter.notifyDataSetChanged()
        })
        mViewModel.rewardDialogData.observe(this, Observer {
            val dialog = RewardDialog()
            dialog.openedFromMine = true
            dialog.rewardData = it
            dialog.listener = RewardDialogListener
            dialog.show(
                childFragmentManager,
                ooOOooO0.ooooOoO0(byteArrayOf(), 34)
            )
        })

        mViewModel.clickCount.observe(this, Observer {
            if (it == 6) {
                binding.btnReceive.apply {
                    isEnabled = false
                    isClickable = false
                    setTextColor(
                        Color.parseColor(oOoOo0.oOoOo0(byteArrayOf(), 6))
                    )
                }
            }
            binding.tvCount.text = getString(R.string.t3o, it)
        })

    }

    /**
     * 显示广告dialog
     */
    fun showAwardDialog(china: Boolean, index: Int) {

        if(china) {
            StatReporter.onEvent(ooOOooO0.ooooOoO0(byteArrayOf(), 4))
        } else {
            StatReporter.onEvent(oOoOo0.oOoOo0(byteArrayOf(), 138))
        }

        val consumer = object : ResultConsumer<RewardResult> {
            override fun accept(result: RewardResult) {
                when (result.event) {
                    RewardEvent.RewardedVideo -> {
                        if (china) {
                            PointEventUtils.report(ooOOooO0.ooooOoO0(byteArrayOf(), 230))
                            mViewModel.receiveAward(oOoOo0.oOoOo0(byteArrayOf(), 45),
                                AwardScene.newredpack.name,china,index)
                            if (binding.rvAward.adapter!!.itemCount >= index + 1) {
                                configHolder.bindView(emptyView)
                            }
                        } else {
                            PointEventUtils.report(ooOOooO0.ooooOoO0(byteArrayOf(), 214))
                            mViewModel.receiveAward(oOoOo0.oOoOo0(byteArrayOf(), 17),
                                AwardScene.videowelfare.name,china,0)
                        }
                    }
                    RewardEvent.GlobalShowTaxFree -> {
                        openWindow(this@MineFragment, ooOOooO0.ooooOoO0(byteArrayOf(), 114))
                    }
                    else -> {
                    }
                }
            }
        }

        val adType = AwardAdType.VIDEO
        val tag = ooOOooO0.ooooOoO0(byteArrayOf(), 27)
        RewardVideoDialog.newInstance(
            RewardVideoConfig(tag, true, false, true),
            ConsumerWrapper(consumer)
        ).show(
            childFragmentManager,
            tag
        )
    }

    override fun onResume() {
        super.onResume()
        StatReporter.onEvent(oOoOo0.oOoOo0(byteArrayOf(), 232))
        mViewModel.refresh()
    }

    override fun initData() {}

    override fun initListener() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
