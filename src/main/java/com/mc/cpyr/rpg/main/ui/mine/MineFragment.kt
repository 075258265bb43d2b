/*
 * A profile page that shows a menu list, a four-column award grid, the coin balance and user
 * details, and runs a rewarded video ad. initViews builds the menu, then either restores award
 * pages from a JSON snapshot in preferences or reseeds them once local midnight after the save has
 * passed. observeViewModel binds LiveData from the activity-scoped MineViewModel and
 * GoldTaskManager to views. Tapping receive raises a counter, saves the snapshot and opens an
 * ad-loading dialog whose callback asks the view model to load the reward page.
 */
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
import ui.binding.BaseBindingFragment
import app.device.util.DelegatingConsumer
import app.analytics.AnalyticsDispatcher
import app.appconfig.fetch.GoldTaskManager
import com.app.core.main.mine.databinding.DoubleGoldDialogBinding
import com.app.core.main.mine.ui.list.RewardDialogListener
import app.menu.model.MenuItem
import app.menu.prefs.MenuAdapter
import app.menu.prefs.MenuPrefs
import app.mine.viewmodel.PageSnapshot
import app.mine.viewmodel.MineViewModel
import app.mine.viewmodel.MineViewModelFactory
import app.mine.viewmodel.refreshPages
import com.app.core.util.ext.BooleanExt
import com.app.core.util.ext.Otherwise
import com.app.core.util.ext.WithData
import com.app.core.widget.dialog.RewardDialog
import app.device.util.navigate
import com.app.image.glide.oOO00o0O
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import app.media.item.Callback
import app.ad.media.render.nativead.model.AdLoadResult
import app.ad.state.model.AdInfo
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.lib.config.holder.ConfigHolder
import app.ad.loading.dialog.AdLoadingDialog
import com.mc.cpyr.rgp.model.data.AwardScene
import com.mc.cpyr.rgp.model.utils.AwardAdType
import app.analytics.AppProxy
import com.sdk.core.common.helper.ActivityHelper

import java.util.TimeZone

import oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0

import oo00oooO.oOOO0OO0.ooOOooO0

import unnamed.MenuAction

import base.android.support.util.DensityUtils

@Route(path = "/rpg/fragment/mine")
class MineFragment : BaseBindingFragment<DoubleGoldDialogBinding, MineViewModel>() {

    /**
     * Built on first use, which is the completed-ad branch of showAwardDialog.
     */
    val configHolder: ConfigHolder by lazy(DefaultConfigInitializer)

    var taskAdapter: MenuAdapter? = null
    /**
     * The list given to MenuAdapter, which the item click handler indexes by position.
     */
    private var taskList: MutableList<MenuItem> = mutableListOf()

    companion object {
        const val defaultIndex: Int = 0
    }

    /**
     * Created on first access, either when rvAward receives its adapter or when the pageListState
     * observer fills it.
     */
    private val gridAdapter by lazy(AdapterInitializer(this))
    var emptyView: View? = null
    override fun getLayoutId(): Int {
        return R.layout.ct3
    }

    override fun createViewModel(): MineViewModel {
        // Scoped to the activity, so other fragments of the same activity share this instance and
        // its LiveData.
        return ViewModelProvider(requireActivity(), MineViewModelFactory()).get(MineViewModel::class.java)
    }

    override fun initViews() {

        AnalyticsDispatcher.logInfo(oOoOo0.oOoOo0(byteArrayOf(), 238))

        taskAdapter = MenuAdapter(taskList)
        binding.rvMenu.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMenu.adapter = taskAdapter
        taskAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Position 0 runs activityHelper and skips its own action; every other position
                // runs the action of taskList at that index.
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
                AnalyticsDispatcher.logInfo(ooOOooO0.ooooOoO0(byteArrayOf(), 1))
                val flag = oOoOo0.oOoOo0(byteArrayOf(), 180)
                ARouter.getInstance().build(ooOOooO0.ooooOoO0(byteArrayOf(), 214)).withString(oOoOo0.oOoOo0(byteArrayOf(), 250), flag).navigation(requireContext())
            }
        })

        val gameRuleResId = oOoOo0.oOoOo0(byteArrayOf(), 162)
        val menuRes: MutableList<MenuItem> = mutableListOf()
        // The first entry shows the app version as a "v"-prefixed subtitle.
        menuRes.add(MenuItem(R.drawable.l3u, gameRuleResId, "v${AppProxy.instance.appVersion}", MenuAction.VERSION))
        menuRes.add(MenuItem(R.drawable.gcq, ooOOooO0.ooooOoO0(byteArrayOf(), 125), null, MenuAction.MIDDLE))
        menuRes.add(MenuItem(R.drawable.yl8, ooOOooO0.ooooOoO0(byteArrayOf(), 231), null, MenuAction.BOTTOM))

        // LiveData keeps this value, so the pagesState observer hands it to taskAdapter whether or
        // not it registered before this line.
        getViewModel().pagesState.value = menuRes

        Log.e(oOoOo0.oOoOo0(byteArrayOf(), 179), oOoOo0.oOoOo0(byteArrayOf(), 152) + getViewModel().getSavedCacheValue())
        val userDtoStr = getViewModel().getSavedCacheValue()

        if (!userDtoStr.isNullOrEmpty()) {
            // The raw cache string is parsed into a PageSnapshot holding the save time, the pages
            // and the last count.
            val dto = Gson().fromJson(getViewModel().getSavedCacheValue(), PageSnapshot::class.java)

            val now = System.currentTimeMillis()
            // 保存时间次日零点（本地时区）
            val tomorrow0 = run {
                val tomorrow: Long =
                    dto.time + 24L * 3600L * 1000L
                // This gives local midnight after the save, using the raw zone offset, which
                // leaves daylight saving out. With time 0, a +8h offset and day 86,400,000 ms:
                // tomorrow is 86,400,000, (0 + 28,800,000) % day is 28,800,000, so the result is
                // 57,600,000, which is 00:00 local the next day.
                tomorrow - (dto.time + TimeZone.getDefault().rawOffset) % (24L * 3600L * 1000L)
            }
            Log.e(oOoOo0.oOoOo0(byteArrayOf(), 0), oOoOo0.oOoOo0(byteArrayOf(), 232) + tomorrow0)
            // After the boundary the pages are reseeded and saved, which stamps a fresh time.
            // Before it, the saved count and pages are restored and pushed to pageListState so the
            // grid shows them.
            if (now >= tomorrow0) {
                getViewModel().seedPages()
                getViewModel().saveCache()
                // 第二天了
            } else {
                // 相同有效期内
                getViewModel().codeResult.postValue(dto.lastPage)

                getViewModel().pages = dto.pages
                getViewModel().pageListState.value = getViewModel().pages
            }
        } else {
            // 第一次进来
            getViewModel().seedPages()
            // On first entry the seeded state is written immediately. The !! requires codeResult
            // to hold a value after seedPages.
            val recordKey = getViewModel().cacheKey
            val gson = Gson()
            val now = System.currentTimeMillis()
            val json = gson.toJson(
                PageSnapshot(
                    now,
                    getViewModel().pages,
                    getViewModel().codeResult.value!!
                )
            )
            MenuPrefs.saveString(recordKey, json)
        }

        // Each tap adds one to the counter and persists it before showing the ad. With china false
        // and index 0, the completed branch loads the videowelfare scene.
        binding.btnReceive.setOnClickListener {

            getViewModel().run {
                val nextCount = codeResult.value!! + 1
                codeResult.value = nextCount
                saveCache()
            }

            showAwardDialog(false, defaultIndex)
        }

        binding.rvAward.layoutManager = GridLayoutManager(context, 4)
        binding.rvAward.adapter = gridAdapter
    }

    /**
     * Created only when the first menu row is clicked, since it needs the host activity.
     */
    private val activityHelper by lazy {
        ActivityHelper(requireActivity())
    }

    override fun observeViewModel() {
        super.observeViewModel()

        getViewModel().pagesState.observe(this, Observer {
            taskAdapter?.setList(it)
        })
        getViewModel().refreshResult.observe(
                this,
                Observer {
                // Loads the avatar with a placeholder, a cross-fade, and corners rounded by 3dp
                // converted to pixels.
                Glide.with(binding.ivAvatar).load(it.head).placeholder(R.drawable.ygg).transition(DrawableTransitionOptions().transition(DrawableCrossFadeFactory.Builder().build())).apply(RequestOptions().transform(RoundedCorners(DensityUtils.dp2px(requireContext(),3)))).oOO00o0O().into(binding.ivAvatar)
                // An empty nickname falls back to a prefix plus the last four characters of
                // userid, so userid must have at least four characters.
                binding.tvNickname.text =  if(it.nickName.isEmpty())  "${oOoOo0.oOoOo0(byteArrayOf(), 72)}${it.userid.substring(
                    it.userid.length - 4,it.userid.length)}" else it.nickName

                binding.tvUserId.text = oOoOo0.oOoOo0(byteArrayOf(), 78) + it.userid
            })

        GoldTaskManager.balanceLiveData.observe(this, Observer {
            // An absolute 40px size is applied to the last two characters of the formatted
            // balance. For a text of length 8, that covers indices 6 to 8.
            val string = SpannableString(getString(R.string.mvr, it))
            string.setSpan(
                AbsoluteSizeSpan(40), string.length - 2, string.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvCoin.text = string
        })
        getViewModel().pageListState.observe(this, Observer { awards ->
            gridAdapter.items = awards
            gridAdapter.notifyDataSetChanged()
        })
        getViewModel().result.observe(this, Observer {
            // Each result emission opens a new RewardDialog flagged as opened from this page.
            val dialog = RewardDialog()
            dialog.openedFromMine = true
            dialog.rewardData = it
            dialog.listener = RewardDialogListener
            dialog.show(
                childFragmentManager,
                ooOOooO0.ooooOoO0(byteArrayOf(), 34)
            )
        })

        getViewModel().codeResult.observe(this, Observer {
            // When the count reaches exactly 6, receive is disabled and recoloured, and nothing
            // here enables it again. The count label updates on every emission.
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

        // The china flag selects both the logged event and which scene the completed ad loads.
        if(china) {
            AnalyticsDispatcher.logInfo(ooOOooO0.ooooOoO0(byteArrayOf(), 4))
        } else {
            AnalyticsDispatcher.logInfo(oOoOo0.oOoOo0(byteArrayOf(), 138))
        }

        val consumer = object : Callback<AdLoadResult<AdInfo>> {
            override fun accept(result: AdLoadResult<AdInfo>) {
                when (result.status) {
                    // Only COMPLETED triggers a page load. Unmatched statuses do nothing.
                    AdLoadResult.Status.COMPLETED -> {
                        if (china) {
                            AnalyticsDispatcher.track(ooOOooO0.ooooOoO0(byteArrayOf(), 230))
                            getViewModel().loadPage(oOoOo0.oOoOo0(byteArrayOf(), 45),
                                AwardScene.newredpack.name,china,index)
                            // bindView runs only when index addresses an existing grid item; for
                            // example, index 2 needs at least 3 items.
                            if (binding.rvAward.adapter!!.itemCount >= index + 1) {
                                configHolder.bindView(emptyView)
                            }
                        } else {
                            AnalyticsDispatcher.track(ooOOooO0.ooooOoO0(byteArrayOf(), 214))
                            // This scene always uses index 0, ignoring the caller's index.
                            getViewModel().loadPage(oOoOo0.oOoOo0(byteArrayOf(), 17),
                                AwardScene.videowelfare.name,china,0)
                        }
                    }
                    // A refusal navigates away instead of loading a reward.
                    AdStatus.REFUSE -> {
                        navigate(requireContext(), ooOOooO0.ooooOoO0(byteArrayOf(), 114))
                    }
                    else -> {
                    }
                }
            }
        }

        val adType = AwardAdType.VIDEO
        val tag = ooOOooO0.ooooOoO0(byteArrayOf(), 27)
        // The tag names both the ad request and the dialog's fragment tag. The result reaches
        // consumer through DelegatingConsumer.
        AdLoadingDialog.newInstance(
            AdLoadingDialog.Args(tag, true, false, true),
            DelegatingConsumer(consumer)
        ).show(
            childFragmentManager,
            tag
        )
    }

    override fun onResume() {
        super.onResume()
        AnalyticsDispatcher.logInfo(oOoOo0.oOoOo0(byteArrayOf(), 232))
        // The view model refreshes its pages each time the page resumes, which keeps the user
        // details observed above current.
        getViewModel().refreshPages()
    }

    override fun initData() {}

    override fun initListeners() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
