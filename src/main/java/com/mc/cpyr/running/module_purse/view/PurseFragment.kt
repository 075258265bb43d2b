/*
 * Builds the wallet page and fills it with the signed-in user's state. initData places two grouped
 * ads and wires the withdraw, record and rule taps. It also observes the gold balance and fills a
 * three-column task grid and a two-column service grid, both from RewardKey entries. Last, it asks
 * WXManager for the user's info. wxCallback sends an analytics event and hands the result to
 * showPurseInfo. That method switches the header between a logged-out layout that invites login
 * and a logged-in layout showing the avatar and nickname.
 */
package com.mc.cpyr.running.module_purse.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.base.lib.core.ui.fragment.BaseAdFragment
import app.base.lib.common.util.log.Logger as LogUtil
import app.common.module.core.AppGlobal
import app.analytics.AnalyticsDispatcher as EventTracker
import app.config.online.ConfigRepository
import app.tabs.ui.TabHelper
import com.tools.log.config.LogSwitch as LogConfig
import app.main.shared.viewmodel.WalletViewModel
import app.protect.cipher.text.util.StringCipher
import ad.splash.AdSplashHelper
import common.creator.view.DefaultAdViewCreator as BannerLayoutHolder
import app.ui.thumb.view.ThumbLayoutHolder
import app.running.module.common.widget.Decoration
import app.appconfig.fetch.GoldTaskManager
import app.mirorio.model.RewardKey
import app.running.module.wallet.purse.databinding.ModuleWalletFragmentPurseBinding
import app.purse.click.PurseTabClickA as AvatarClickListener
import app.purse.click.BalanceObserver as GoldObserver
import app.purse.click.PurseTabClickC as LoginLayoutClickListener
import app.purse.click.PurseTabClickB as NicknameClickListener
import app.purse.click.PurseEventClick as RecordClickListener
import app.purse.click.PurseOpenClick as RuleClickListener
import app.purse.click.PurseStartClick as WithdrawClickListener
import app.ui.menu.adapter.MenuAdapter
import app.ui.menu.adapter.SettingsAdapter
import app.ui.settings.AppSettings
import app.wechat.auth.model.WechatUserInfo
import cn.kandroidzpz.ppctsfun.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.mc.cpyr.wxsdk.WXManager
import oo00oooO.oOOO0OO0.ooOOooO0

@Route(path = "/wallet/fm/home")
class PurseFragment : BaseAdFragment<ModuleWalletFragmentPurseBinding>() {

    /**
     * Both view models are scoped to the host activity, so other fragments of that activity share
     * the same instances; lazy delays creation until first access, when requireActivity works.
     */
    private val walletViewModel by lazy { ViewModelProvider(requireActivity()).get(WalletViewModel::class.java) }
    private val fundViewModel by lazy { ViewModelProvider(requireActivity()).get(AppSettings::class.java) }
    private val menuAdapter by lazy { SettingsAdapter() }
    private val serviceAdapter by lazy { MenuAdapter() }

    /**
     * Built on first access, which is the getUserInfo call at the end of initData; it receives
     * both the activity and this fragment.
     */
    val wxManager: WXManager by lazy {
        WXManager(requireActivity(), this)
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ModuleWalletFragmentPurseBinding {
        // Passing false keeps the inflated view out of container here; the fragment returns it as
        // its root instead.
        return ModuleWalletFragmentPurseBinding.inflate(inflater, container, false)
    }

    /**
     * 微信登录回调
     */
    val wxCallback = object : WXManager.LoginCallback {
        // Status 200 with a user shows the logged-in header, and any other status shows the
        // logged-out one; a 200 with a null user changes nothing, so the header keeps its previous
        // state.
        override fun onResult(i: Int, userInfo: WechatUserInfo?) {
            if (i == 200) {
                if (userInfo != null) {
                    EventTracker.dispatchEvent(
                        StringCipher.decrypt(byteArrayOf(), 197),
                        mapOf(StringCipher.decrypt(byteArrayOf(), 195) to ooOOooO0.ooooOoO0(byteArrayOf(), 92))
                    )
                    showPurseInfo(userInfo)
                }
            } else {
                EventTracker.dispatchEvent(
                    ooOOooO0.ooooOoO0(byteArrayOf(), 109),
                    mapOf(ooOOooO0.ooooOoO0(byteArrayOf(), 249) to StringCipher.decrypt(byteArrayOf(), 230))
                )
                showPurseInfo(null)
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun showPurseInfo(userInfo: WechatUserInfo?) {
        // The message is built and written only while log switch 1 is on.
        if (LogConfig.isEnabled(1)) {
            LogUtil.debug(StringCipher.decrypt(byteArrayOf(), 127) + userInfo)
        }
        val header = viewBinding.header
        // No user means the logged-out header: default avatar, fixed nickname text, tip hidden,
        // login layout shown, and three listeners that each receive this fragment.
        if (userInfo == null) {
            if (LogConfig.isEnabled(1)) {
                LogUtil.debug(StringCipher.decrypt(byteArrayOf(), 69))
            }
            Glide.with(this)
                .load(R.drawable.ic_purse_avatar_default)
                .into(header.avatar)
            header.nickname.text = StringCipher.decrypt(byteArrayOf(), 255)
            header.loginTip.visibility = View.GONE
            header.loginLayout.visibility = View.VISIBLE
            header.loginLayout.setOnClickListener(LoginLayoutClickListener(this))
            header.nickname.setOnClickListener(NicknameClickListener(this))
            header.avatar.setOnClickListener(AvatarClickListener(this))
        } else {
            // The remote avatar is cropped to a circle; the default avatar in the other branch is
            // loaded without a transform.
            Glide.with(this)
                .load(userInfo.headImgUrl)
                .apply(RequestOptions().transform(CircleCrop()))
                .into(header.avatar)
            header.loginTip.visibility = View.VISIBLE
            header.loginTip.text =
                StringCipher.decrypt(byteArrayOf(), 182) + getString(com.qq.e.R.string.app_name)
            header.loginLayout.visibility = View.GONE
            header.nickname.text = userInfo.nickname
            // Empty listeners replace the ones set in the logged-out branch, so once signed in,
            // tapping these views does nothing.
            header.loginLayout.setOnClickListener { }
            header.nickname.setOnClickListener { }
            header.avatar.setOnClickListener { }
        }
    }

    override fun initData() {
        EventTracker.logInfo(ooOOooO0.ooooOoO0(byteArrayOf(), 254))
        // Two slots are filled: one in adContainer through a ThumbLayoutHolder and one in the
        // header through a BannerLayoutHolder; the empty trailing lambdas ignore any result.
        val adHelper = AdSplashHelper
        adHelper.showInGroup(
            StringCipher.decrypt(byteArrayOf(), 235), viewBinding.adContainer, this,
            ThumbLayoutHolder(), {}
        )
        adHelper.showInGroup(
            StringCipher.decrypt(byteArrayOf(), 34), viewBinding.header.headerAdContainer, this,
            BannerLayoutHolder(), {}
        )
        viewBinding.header.withdrawLayout.setOnClickListener(WithdrawClickListener(this))
        // Bound to viewLifecycleOwner, the observer stops when the view is destroyed and is
        // registered again for each new view.
        GoldTaskManager.balanceLiveData.observe(viewLifecycleOwner, GoldObserver(this))
        viewBinding.header.recordLayout.setOnClickListener(RecordClickListener(this))
        viewBinding.header.ruleLayout.setOnClickListener(RuleClickListener(this))

        // The task grid needs its tab to be configured and the app not to be in audit mode
        var showTask = true
        if (TabHelper.findTabByType(ooOOooO0.ooooOoO0(byteArrayOf(), 237)) == null || AppGlobal.isAuditMode()) {
            showTask = false
        }
        val configRepository = ConfigRepository
        // A missing online config counts as switched on
        if (configRepository.onlineConfig?.featureSwitch?.isTaskEnabled() != false
            && configRepository.onlineConfig?.featureSwitch?.isWalletEnabled() != false
            && showTask
        ) {
            // Reached only when neither switch is false and showTask holds; for example, a loaded
            // config with tasks on but wallet off hides taskLayout instead.
            val taskList = viewBinding.header.taskList
            taskList.layoutManager = GridLayoutManager(context, 3)
            taskList.adapter = menuAdapter
            taskList.addItemDecoration(
                Decoration(o00o0OOO.oOoOo0.oOoOo0.oo0O00oo.oOoOo0.o0O0oo0(requireContext(), 10))
            )
            val tasks = ArrayList<RewardKey>()
            // Here showTask already rules out audit mode, so this check passes and the video, sign
            // and invite tasks are added in that order.
            if (!AppGlobal.isAuditMode()) {
                tasks.add(
                    RewardKey(
                        ooOOooO0.ooooOoO0(byteArrayOf(), 156),
                        ooOOooO0.ooooOoO0(byteArrayOf(), 152),
                        R.drawable.ic_purse_task_video
                    )
                )
                tasks.add(
                    RewardKey(
                        StringCipher.decrypt(byteArrayOf(), 82),
                        StringCipher.decrypt(byteArrayOf(), 252),
                        R.drawable.ic_purse_task_sign
                    )
                )
                tasks.add(
                    RewardKey(
                        StringCipher.decrypt(byteArrayOf(), 139),
                        ooOOooO0.ooooOoO0(byteArrayOf(), 12),
                        R.drawable.ic_purse_task_invite
                    )
                )
            }
            // setList replaces whatever the adapter held with these entries.
            menuAdapter.setList(tasks)
        } else {
            viewBinding.header.taskLayout.visibility = View.GONE
        }

        // Unlike the task grid, the service grid is set up whatever the config switches or tab
        // lookup say.
        val serviceList = viewBinding.header.serviceList
        serviceList.layoutManager = GridLayoutManager(context, 2)
        serviceList.adapter = serviceAdapter
        serviceList.addItemDecoration(
            Decoration(o00o0OOO.oOoOo0.oOoOo0.oo0O00oo.oOoOo0.o0O0oo0(requireContext(), 10))
        )
        val dataList = ArrayList<RewardKey>()
        // In audit mode dataList stays empty, so the grid is shown but holds no items.
        if (!AppGlobal.isAuditMode()) {
            dataList.add(
                RewardKey(
                    StringCipher.decrypt(byteArrayOf(), 219),
                    ooOOooO0.ooooOoO0(byteArrayOf(), 117),
                    R.drawable.ic_purse_service_help
                )
            )
            dataList.add(
                RewardKey(
                    ooOOooO0.ooooOoO0(byteArrayOf(), 95),
                    ooOOooO0.ooooOoO0(byteArrayOf(), 124),
                    R.drawable.ic_purse_service_about
                )
            )
        }
        serviceAdapter.setList(dataList)
        // Runs after every view is wired, so the callback's showPurseInfo finds the header ready
        // to update.
        wxManager.getUserInfo(wxCallback, false)
    }

    /**
     * Nothing to register here; every listener is set in initData or showPurseInfo.
     */
    override fun initListener() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
