package cn.kandroidzpz.ppctsfun;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ads.databinding.ItemBinding;
import app.ads.databinding.WelcomeBinding;
import app.feature.main.databinding.OpenLayoutWelcome1ConfirmBinding;
import app.splash2.databinding.ActivitySplashBinding;
import core.main.app.databinding.ActivityMainBinding;
import java.util.ArrayList;
import java.util.List;

/** The app module's mapper, in the shape of a generated one: bindings of the app module itself, and the module mappers. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.au7 && "layout/au7_0".equals(tag)) {
            return new com.app.news.ui.layout.binding.FragmentProgressBinding(component, view);
        }
        if (layoutId == R.layout.jbn && "layout/jbn_0".equals(tag)) {
            return new ad.ui.widget.databinding.PopupBinding(component, view);
        }
        if (layoutId == R.layout.fjg && "layout/fjg_0".equals(tag)) {
            return new app.game.core.phrase.databinding.PhraseViews(component, view);
        }
        if (layoutId == R.layout.zdu && "layout/zdu_0".equals(tag)) {
            return new app.core.lib.scratchers.databinding.ModuleScratchersFragmentScratchersBinding(component, view);
        }
        if (layoutId == R.layout.tmh && "layout/tmh_0".equals(tag)) {
            return new app.core.lib.scratchers.databinding.ModuleScratchersContentBinding(component, view);
        }
        if (layoutId == R.layout.lottery_fragment && "layout/lottery_fragment_0".equals(tag)) {
            return new com.app.main.lottery.databinding.LotteryFragmentBinding(component, view);
        }
        if (layoutId == R.layout.lottery_content && "layout/lottery_content_0".equals(tag)) {
            return new com.app.main.lottery.databinding.LotteryContentBinding(component, view);
        }
        if (layoutId == R.layout.module_wallet_fragment_purse && "layout/module_wallet_fragment_purse_0".equals(tag)) {
            return new app.running.module.wallet.purse.databinding.ModuleWalletFragmentPurseBinding(component, view);
        }
        if (layoutId == R.layout.module_wallet_purse_header && "layout/module_wallet_purse_header_0".equals(tag)) {
            return new app.running.module.wallet.purse.databinding.ModuleWalletPurseHeaderBinding(component, view);
        }
        if (layoutId == R.layout.module_wallet_purse_balance && "layout/module_wallet_purse_balance_0".equals(tag)) {
            return new app.running.module.wallet.purse.databinding.ModuleWalletPurseBalanceBinding(component, view);
        }
        if (layoutId == R.layout.step_reward && "layout/step_reward_0".equals(tag)) {
            return new app.feature.module.step.ui.databinding.StepRewardBinding(component, view);
        }
        if (layoutId == R.layout.dialog_step_reward && "layout/dialog_step_reward_0".equals(tag)) {
            return new app.ad.databinding.StepRewardBinding(component, view);
        }
        if (layoutId == R.layout.ad_notice && "layout/ad_notice_0".equals(tag)) {
            return new app.ad.databinding.AdNoticeBinding(component, view);
        }
        if (layoutId == R.layout.zd_fragment_withdraw_coin && "layout/zd_fragment_withdraw_coin_0".equals(tag)) {
            return new app.running.withdraw.databinding.ZdFragmentWithdrawCoinBinding(component, view);
        }
        if (layoutId == R.layout.zd_withdraw_coin_header && "layout/zd_withdraw_coin_header_0".equals(tag)) {
            return new app.running.withdraw.databinding.ZdWithdrawCoinHeaderBinding(component, view);
        }
        if (layoutId == R.layout.zd_withdraw_coin_content && "layout/zd_withdraw_coin_content_0".equals(tag)) {
            return new app.running.withdraw.databinding.ZdWithdrawCoinContentBinding(component, view);
        }
        if (layoutId == R.layout.rri && "layout/rri_0".equals(tag)) {
            return new app.sleep.databinding.WalkLayoutBinding(component, view);
        }
        if (layoutId == R.layout.fragment_hot_news && "layout/fragment_hot_news_0".equals(tag)) {
            return new app.hot.binding.BadgeBinding(component, view);
        }
        if (layoutId == R.layout.fragment_detail && "layout/fragment_detail_0".equals(tag)) {
            return new app.main.ui.feature.binding.FragmentDetailBinding(component, view);
        }
        if (layoutId == R.layout.fragment_tabs && "layout/fragment_tabs_0".equals(tag)) {
            return new app.main.ui.feature.binding.FragmentTabsBinding(component, view);
        }
        if (layoutId == R.layout.f6y && "layout/f6y_0".equals(tag)) {
            return new ui.list.binding.BadgeBinding(component, view);
        }
        if (layoutId == R.layout.fkt && "layout/fkt_0".equals(tag)) {
            return new ui.list.binding.CardBinding(component, view);
        }
        if (layoutId == R.layout.walk_inc && "layout/walk_inc_0".equals(tag)) {
            return new app.sleep.databinding.WalkIncBinding(component, view);
        }
        if (layoutId == R.layout.txh && "layout/txh_0".equals(tag)) {
            return new app.databinding.withdraw.history.TxhBinding(component, view);
        }
        if (layoutId == R.layout.i5z && "layout/i5z_0".equals(tag)) {
            return new app.ads.ui.databinding.SplashAdBinding(component, view);
        }
        if (layoutId == R.layout.m9z && "layout/m9z_0".equals(tag)) {
            return new app.module.main.biz.databinding.DialogAdBinding(component, view);
        }
        if (layoutId == R.layout.ad_page && "layout/ad_page_0".equals(tag)) {
            return new app.feature.main.flow.ui.databinding.AdBinding(component, view);
        }
        if (layoutId == R.layout.ad_flow && "layout/ad_flow_0".equals(tag)) {
            return new ad.ui.widget.databinding.AdFlowBinding(component, view);
        }
        if (layoutId == R.layout.ad_fragment && "layout/ad_fragment_0".equals(tag)) {
            return new app.feature.core.ui.binding.ad.AdFragmentBinding(component, view);
        }
        if (layoutId == R.layout.list_item_ad && "layout/list_item_ad_0".equals(tag)) {
            return new app.base.util.ListItem(component, view);
        }
        if (layoutId == R.layout.thumb_item_ad && "layout/thumb_item_ad_0".equals(tag)) {
            return new app.base.util.ThumbBinding(component, view);
        }
        if (layoutId == R.layout.bzc && "layout/bzc_0".equals(tag)) {
            return new app.lib.common.core.databinding.UserWalletBinding(component, view);
        }
        if (layoutId == R.layout.ct3 && "layout/ct3_0".equals(tag)) {
            return new com.app.core.main.mine.databinding.DoubleGoldDialogBinding(component, view);
        }
        if (layoutId == R.layout.juu && "layout/juu_0".equals(tag)) {
            return new app.feature.main.ui.mine.binding.ConfigHolder(component, view);
        }
        if (layoutId == R.layout.s94 && "layout/s94_0".equals(tag)) {
            return new app.container3.databinding.ActivityContainerBinding(component, view);
        }
        if (layoutId == R.layout.common_wallet_badge && "layout/common_wallet_badge_0".equals(tag)) {
            return new com.mc.cpyr.running.common.databinding.BadgeBinding(component, view);
        }
        if (layoutId == R.layout.guo && "layout/guo_0".equals(tag)) {
            return new app.running.feature.withdraw.core.databinding.WithdrawBinding(component, view);
        }
        if (layoutId == R.layout.rnu && "layout/rnu_0".equals(tag)) {
            return new com.mc.cpyr.running.common.databinding.RnuBinding(component, view);
        }
        if (layoutId == R.layout.text_toolbar && "layout/text_toolbar_0".equals(tag)) {
            return new com.mc.cpyr.running.common.databinding.TextToolbarBinding(component, view);
        }
        if (layoutId == R.layout.ygs && "layout/ygs_0".equals(tag)) {
            return new com.mc.cpyr.running.common.databinding.ConfigHolder(component, view);
        }
        if (layoutId == R.layout.mpk && "layout/mpk_0".equals(tag)) {
            return new app.rpg.main.login.ui.databinding.FragmentLoginBinding(component, view);
        }
        if (layoutId == R.layout.login && "layout/login_0".equals(tag)) {
            return new app.databinding.LoginBinding(component, view);
        }
        if (layoutId == R.layout.fragment_web_toolbar && "layout/fragment_web_toolbar_0".equals(tag)) {
            return new com.tz.gg.pipe.databinding.FragmentWebToolbarBinding(component, view);
        }
        if (layoutId == R.layout.k5d && "layout/k5d_0".equals(tag)) {
            return new app.drama.fragment.databinding.CompactItemBinding(component, view);
        }
        if (layoutId == R.layout.j1n && "layout/j1n_0".equals(tag)) {
            return new app.drama.fragment.databinding.TitledItemBinding(component, view);
        }
        if (layoutId == R.layout.xq0 && "layout/xq0_0".equals(tag)) {
            return new app.drama.fragment.databinding.AdsLogHolder(component, view);
        }
        if (layoutId == R.layout.qd7 && "layout/qd7_0".equals(tag)) {
            return new app.fontscale.binding.ItemFontScaleBinding(component, view);
        }
        if (layoutId == R.layout.item_spacing && "layout/item_spacing_0".equals(tag)) {
            return new app.ad.feed.page.binder.holder.databinding.SpacingItemBinding(component, view);
        }
        if (layoutId == R.layout.fragment_embed_web && "layout/fragment_embed_web_0".equals(tag)) {
            return new com.tz.gg.pipe.databinding.FragmentEmbedWebBinding(component, view);
        }
        if (layoutId == R.layout.yz6 && "layout/yz6_0".equals(tag)) {
            return new app.drama.fragment.WebBinding(component, view);
        }
        if (layoutId == R.layout.ufq && "layout/ufq_0".equals(tag)) {
            return new app.databinding.TabsBinding(component, view);
        }
        if (layoutId == R.layout.l1u && "layout/l1u_0".equals(tag)) {
            return new app.databinding.NewsDetailBinding(component, view);
        }
        if (layoutId == R.layout.o07 && "layout/o07_0".equals(tag)) {
            return new app.mine.databinding.O07Binding(component, view);
        }
        if (layoutId == R.layout.wdu && "layout/wdu_0".equals(tag)) {
            return new app.rpg.main.ui.wallet.databinding.WalletFragmentBinding(component, view);
        }
        if (layoutId == R.layout.qms && "layout/qms_0".equals(tag)) {
            return new app.ui.databinding.BadgeBinding(component, view);
        }
        if (layoutId == R.layout.yaw && "layout/yaw_0".equals(tag)) {
            return new app.ui.databinding.DetailBinding(component, view);
        }
        if (layoutId == R.layout.zxg && "layout/zxg_0".equals(tag)) {
            return new app.startup.databinding.DetailItem(component, view);
        }
        if (layoutId == R.layout.p1r && "layout/p1r_0".equals(tag)) {
            return new app.client.ui.main.databinding.ActivityWebPageBinding(component, view);
        }
        if (layoutId == R.layout.web_status_layout && "layout/web_status_layout_0".equals(tag)) {
            return new app.client.ui.main.databinding.WebStatusLayoutBinding(component, view);
        }
        if (layoutId == R.layout.wvg && "layout/wvg_0".equals(tag)) {
            return new app.module.feature.news.databinding.HotInputBinding(component, view);
        }
        if (layoutId == R.layout.oog && "layout/oog_0".equals(tag)) {
            return new app.core.base.binding.HostBinding(component, view);
        }
        if (layoutId == R.layout.x5y && "layout/x5y_0".equals(tag)) {
            return new ActivitySplashBinding(component, view);
        }
        if (layoutId == R.layout.open__layout_welcome1_confirm && "layout/open__layout_welcome1_confirm_0".equals(tag)) {
            return new OpenLayoutWelcome1ConfirmBinding(component, view);
        }
        if (layoutId == R.layout.welcome && "layout/welcome_0".equals(tag)) {
            return new WelcomeBinding(component, view);
        }
        if (layoutId == R.layout.item && "layout/item_0".equals(tag)) {
            return new ItemBinding(component, view);
        }
        if (layoutId == R.layout.activity_main && "layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(component, view);
        }
        if (layoutId == R.layout.hdo && "layout/hdo_0".equals(tag)) {
            return new app.main.layout.databinding.AmountItemBinding(component, view);
        }
        if (layoutId == R.layout.nnn && "layout/nnn_0".equals(tag)) {
            return new app.databinding.SelectionItemBinding(component, view);
        }
        if (layoutId == R.layout.a2o && "layout/a2o_0".equals(tag)) {
            return new app.cache.lifecycle.ContainerTitleBinding(component, view);
        }
        if (layoutId == R.layout.dialog_sign_notts && "layout/dialog_sign_notts_0".equals(tag)) {
            return new app.dialog.databinding.MultiSignBinding(component, view);
        }
        if (layoutId == R.layout.t11 && "layout/t11_0".equals(tag)) {
            return new app.dialog.databinding.CountdownBinding(component, view);
        }
        if (layoutId == R.layout.i_pro_dhe && "layout/i_pro_dhe_0".equals(tag)) {
            return new app.ui.gold.pop.main.databinding.IProDheBinding(component, view);
        }
        if (layoutId == R.layout.countdown && "layout/countdown_0".equals(tag)) {
            return new app.ad.databinding.CountdownBinding(component, view);
        }
        if (layoutId == R.layout.countdown_dialog && "layout/countdown_dialog_0".equals(tag)) {
            return new app.ad.reward.ui.databinding.CountdownDialogBinding(component, view);
        }
        if (layoutId == R.layout.mine_money_card && "layout/mine_money_card_0".equals(tag)) {
            return new com.cc.bb.module_mine.databinding.MineMoneyCardBinding(component, view);
        }
        if (layoutId == R.layout.mine_fragment && "layout/mine_fragment_0".equals(tag)) {
            return new com.cc.bb.module_mine.databinding.MineFragmentBinding(component, view);
        }
        if (layoutId == R.layout.e7o && "layout/e7o_0".equals(tag)) {
            return new app.ui.list.databinding.ItemImageCardBinding(component, view);
        }
        if (layoutId == R.layout.rm4 && "layout/rm4_0".equals(tag)) {
            return new app.feature.main.module.water.databinding.ItemViewHolder(component, view);
        }
        if (layoutId == R.layout.s3n && "layout/s3n_0".equals(tag)) {
            return new app.feature.main.module.water.databinding.WaterDialogBinding(component, view);
        }
        if (layoutId == R.layout.dialog_ad_loading && "layout/dialog_ad_loading_0".equals(tag)) {
            return new app.ad.ui.databinding.DialogAdLoadingBinding(component, view);
        }
        if (layoutId == R.layout.red_five_qualify && "layout/red_five_qualify_0".equals(tag)) {
            return new app.cashout.mine.reward.databinding.RedFiveQualifyBinding(component, view);
        }
        if (layoutId == R.layout.badge && "layout/badge_0".equals(tag)) {
            return new app.cashout.mine.reward.databinding.BadgeBinding(component, view);
        }
        if (layoutId == R.layout.n74 && "layout/n74_0".equals(tag)) {
            return new app.cashout.module.withdraw.databinding.CashoutTipBinding(component, view);
        }
        if (layoutId == R.layout.c52 && "layout/c52_0".equals(tag)) {
            return new app.databinding.PopupBinding(component, view);
        }
        if (layoutId == R.layout.oc3 && "layout/oc3_0".equals(tag)) {
            return new app.databinding.PopState(component, view);
        }
        if (layoutId == R.layout.money_body && "layout/money_body_0".equals(tag)) {
            return new app.databinding.MoneyBodyBinding(component, view);
        }
        if (layoutId == R.layout.money_dialog && "layout/money_dialog_0".equals(tag)) {
            return new app.databinding.MoneyDialogBinding(component, view);
        }
        if (layoutId == R.layout.red_packet && "layout/red_packet_0".equals(tag)) {
            return new app.databinding.RedPacketBinding(component, view);
        }
        if (layoutId == R.layout.libi_p5u && "layout/libi_p5u_0".equals(tag)) {
            return new app.common.lib.core.databinding.LibiP5uBinding(component, view);
        }
        if (layoutId == R.layout.money_task && "layout/money_task_0".equals(tag)) {
            return new app.common.lib.core.databinding.MoneyTaskBinding(component, view);
        }
        if (layoutId == R.layout.withdraw_cash && "layout/withdraw_cash_0".equals(tag)) {
            return new app.common.lib.ui.databinding.WithdrawCashBinding(component, view);
        }
        if (layoutId == R.layout.y9n && "layout/y9n_0".equals(tag)) {
            return new app.lib.common.ui.databinding.SuspendAction(component, view);
        }
        if (layoutId == R.layout.run_mine_watch_video_sel_dialog && "layout/run_mine_watch_video_sel_dialog_0".equals(tag)) {
            return new app.cashout.feature.mine.databinding.RunMineWatchVideoSelDialogBinding(component, view);
        }
        if (layoutId == R.layout.k4f && "layout/k4f_0".equals(tag)) {
            return new app.common.lib.ui.binding.CashProgressBinding(component, view);
        }
        if (layoutId == R.layout.double_gold_dialog && "layout/double_gold_dialog_0".equals(tag)) {
            return new app.ad.databinding.DoubleGoldDialogBinding(component, view);
        }
        if (layoutId == R.layout.gold_reward_dialog && "layout/gold_reward_dialog_0".equals(tag)) {
            return new app.ad.core.main.databinding.GoldRewardDialogBinding(component, view);
        }
        if (layoutId == R.layout.run_mine_dialog_act_end && "layout/run_mine_dialog_act_end_0".equals(tag)) {
            return new app.cashout.databinding.RunMineDialogActEndBinding(component, view);
        }
        if (layoutId == R.layout.awards_issued && "layout/awards_issued_0".equals(tag)) {
            return new app.cashout.mine.reward.databinding.AwardsIssuedBinding(component, view);
        }
        if (layoutId == R.layout.open_red_packet && "layout/open_red_packet_0".equals(tag)) {
            return new com.feature.chat.ui.databinding.OpenRedPacketBinding(component, view);
        }
        if (layoutId == R.layout.hrb && "layout/hrb_0".equals(tag)) {
            return new app.chat.module.home.databinding.BadgeBinding(component, view);
        }
        if (layoutId == R.layout.wht && "layout/wht_0".equals(tag)) {
            return new app.chat.redpack.ui.databinding.Checks(component, view);
        }
        if (layoutId == R.layout.dialog_prompt && "layout/dialog_prompt_0".equals(tag)) {
            return new app.chat.home.databinding.DialogPromptBinding(component, view);
        }
        if (layoutId == R.layout.r6a && "layout/r6a_0".equals(tag)) {
            return new app.home.binding.SuspendAction(component, view);
        }
        if (layoutId == R.layout.tk8 && "layout/tk8_0".equals(tag)) {
            return new app.ui.binding.databinding.IconItemBinding(component, view);
        }
        if (layoutId == R.layout.npk && "layout/npk_0".equals(tag)) {
            return new app.ui.binding.databinding.LottieItemBinding(component, view);
        }
        if (layoutId == R.layout.ui_ && "layout/ui__0".equals(tag)) {
            return new app.ui.binding.databinding.TitleItemBinding(component, view);
        }
        if (layoutId == R.layout.fragment_popularity && "layout/fragment_popularity_0".equals(tag)) {
            return new app.home.base.feature.databinding.DetailBinding(component, view);
        }
        if (layoutId == R.layout.a9a && "layout/a9a_0".equals(tag)) {
            return new app.session.store.callback.model.databinding.AppLog(component, view);
        }
        if (layoutId == R.layout.v82 && "layout/v82_0".equals(tag)) {
            return new app.walk.core.feature.sleep.databinding.SleepBinding(component, view);
        }
        if (layoutId == R.layout.qj6 && "layout/qj6_0".equals(tag)) {
            return new app.core.lib.module.sleep.databinding.SleepHistoryBinding(component, view);
        }
        if (layoutId == R.layout.pjd && "layout/pjd_0".equals(tag)) {
            return new com.app.main.feature.schedule.ui.dialog.DialogCountdownBinding(component, view);
        }
        if (layoutId == R.layout.module_body_home && "layout/module_body_home_0".equals(tag)) {
            return new app.project.components.body.main.databinding.BodyBinding(component, view);
        }
        if (layoutId == R.layout.module_signin_home && "layout/module_signin_home_0".equals(tag)) {
            return new app.binding.view.ToolbarContentBinding(component, view);
        }
        if (layoutId == R.layout.module_signin_history && "layout/module_signin_history_0".equals(tag)) {
            return new app.binding.view.RecyclerItemBinding(component, view);
        }
        if (layoutId == R.layout.module_water_home && "layout/module_water_home_0".equals(tag)) {
            return new app.feature.main.module.water.databinding.WaterBinding(component, view);
        }
        if (layoutId == R.layout.module_water_history && "layout/module_water_history_0".equals(tag)) {
            return new common.lib.app.water.history.databinding.HistoryBinding(component, view);
        }
        if (layoutId == R.layout.module_movement_home && "layout/module_movement_home_0".equals(tag)) {
            return new app.client.modules.features.movement.databinding.MovementBinding(component, view);
        }
        if (layoutId == R.layout.module_movement_history && "layout/module_movement_history_0".equals(tag)) {
            return new app.client.modules.features.movement.databinding.HistoryBinding(component, view);
        }
        if (layoutId == R.layout.t_s && "layout/t_s_0".equals(tag)) {
            return new com.health.app.walk.sleep.databinding.AppLog(component, view);
        }
        if (layoutId == R.layout.f6t && "layout/f6t_0".equals(tag)) {
            return new app.sleep.feature.main.databinding.NewNineSleepFragmentHomeBinding(component, view);
        }
        if (layoutId == R.layout.ne5 && "layout/ne5_0".equals(tag)) {
            return new app.sleep.feature.main.databinding.NewNineSleepFragmentHistoryBinding(component, view);
        }
        if (layoutId == R.layout.m5r && "layout/m5r_0".equals(tag)) {
            return new app.ui.modules.pipe.databinding.AdStatusChecker(component, view);
        }
        if (layoutId == R.layout.at9 && "layout/at9_0".equals(tag)) {
            return new app.ui.modules.pipe.databinding.LayoutBinding(component, view);
        }
        if (layoutId == R.layout.p2h && "layout/p2h_0".equals(tag)) {
            return new app.ui.modules.pipe.databinding.FileStore(component, view);
        }
        if (layoutId == R.layout.w0t && "layout/w0t_0".equals(tag)) {
            return new app.ui.modules.pipe.databinding.AdNoticeDialogFragment(component, view);
        }
        if (layoutId == R.layout.l2q && "layout/l2q_0".equals(tag)) {
            return new app.ui.proxy.core.databinding.L2qBinding(component, view);
        }
        if (layoutId == R.layout.wqc && "layout/wqc_0".equals(tag)) {
            return new app.ui.proxy.core.databinding.WqcBinding(component, view);
        }
        if (layoutId == R.layout.p92 && "layout/p92_0".equals(tag)) {
            return new app.ui.proxy.core.databinding.FileStore(component, view);
        }
        if (layoutId == R.layout.m0r && "layout/m0r_0".equals(tag)) {
            return new app.ui.proxy.core.databinding.M0rBinding(component, view);
        }
        if (layoutId == R.layout.uj9 && "layout/uj9_0".equals(tag)) {
            return new app.ui.modules.kits.databinding.LayoutBinding(component, view);
        }
        if (layoutId == R.layout.sw2 && "layout/sw2_0".equals(tag)) {
            return new app.ui.modules.kits.databinding.AdStatusChecker(component, view);
        }
        if (layoutId == R.layout.zu && "layout/zu_0".equals(tag)) {
            return new app.ui.play.base.databinding.AdStatusChecker(component, view);
        }
        if (layoutId == R.layout.mxx && "layout/mxx_0".equals(tag)) {
            return new app.base.util.BaseDialogFragment(component, view);
        }
        if (layoutId == R.layout.p5u && "layout/p5u_0".equals(tag)) {
            return new app.base.util.AppLog(component, view);
        }
        if (layoutId == R.layout.loq && "layout/loq_0".equals(tag)) {
            return new app.base.util.Checks(component, view);
        }
        if (layoutId == R.layout.jyt && "layout/jyt_0".equals(tag)) {
            return new app.base.util.CountdownDialogFragment(component, view);
        }
        if (layoutId == R.layout.ky5 && "layout/ky5_0".equals(tag)) {
            return new app.base.util.ConfigSource(component, view);
        }
        if (layoutId == R.layout.jq6 && "layout/jq6_0".equals(tag)) {
            return new app.base.util.Jq6BindingImpl(component, view);
        }
        if (layoutId == R.layout.kcr && "layout/kcr_0".equals(tag)) {
            return new app.base.util.BadgeBinding(component, view);
        }
        if (layoutId == R.layout.hkb && "layout/hkb_0".equals(tag)) {
            return new app.base.util.DetailItem(component, view);
        }
        if (layoutId == R.layout.o2t && "layout/o2t_0".equals(tag)) {
            return new app.base.util.O2tBindingImpl(component, view);
        }
        if (layoutId == R.layout.abc && "layout/abc_0".equals(tag)) {
            return new app.base.util.ItemClickListener(component, view);
        }
        if (layoutId == R.layout.pe3 && "layout/pe3_0".equals(tag)) {
            return new app.base.util.Pe3BindingImpl(component, view);
        }
        if (layoutId == R.layout.saw && "layout/saw_0".equals(tag)) {
            return new app.base.util.AdsLogHolder(component, view);
        }
        if (layoutId == R.layout.im5 && "layout/im5_0".equals(tag)) {
            return new app.base.util.Im5BindingImpl(component, view);
        }
        if (layoutId == R.layout.ti2 && "layout/ti2_0".equals(tag)) {
            return new app.base.util.Ti2BindingImpl(component, view);
        }
        if (layoutId == R.layout.vx && "layout/vx_0".equals(tag)) {
            return new app.base.util.VxBindingImpl(component, view);
        }
        if (layoutId == R.layout.ltq && "layout/ltq_0".equals(tag)) {
            return new app.base.util.LtqBindingImpl(component, view);
        }
        if (layoutId == R.layout.ow_ && "layout/ow__0".equals(tag)) {
            return new app.base.util.OwBindingImpl(component, view);
        }
        if (layoutId == R.layout.pi1 && "layout/pi1_0".equals(tag)) {
            return new app.base.util.Pi1BindingImpl(component, view);
        }
        if (layoutId == R.layout.j9l && "layout/j9l_0".equals(tag)) {
            return new app.base.util.J9lBindingImpl(component, view);
        }
        if (layoutId == R.layout.nzt && "layout/nzt_0".equals(tag)) {
            return new app.base.util.NztBindingImpl(component, view);
        }
        if (layoutId == R.layout.ogd && "layout/ogd_0".equals(tag)) {
            return new app.base.util.OgdBindingImpl(component, view);
        }
        if (layoutId == R.layout.vpo && "layout/vpo_0".equals(tag)) {
            return new app.base.util.VpoBindingImpl(component, view);
        }
        if (layoutId == R.layout.skf && "layout/skf_0".equals(tag)) {
            return new app.base.util.SkfBindingImpl(component, view);
        }
        if (layoutId == R.layout.dhe && "layout/dhe_0".equals(tag)) {
            return new app.running.common.ui.main.binding.AdSuccessManager(component, view);
        }
        if (layoutId == R.layout.mu_ && "layout/mu__0".equals(tag)) {
            return new app.running.common.ui.main.binding.HotViewModel(component, view);
        }
        if (layoutId == R.layout.eam && "layout/eam_0".equals(tag)) {
            return new app.running.common.ui.main.binding.SuspendAction(component, view);
        }
        if (layoutId == R.layout.ad_status_checker && "layout/ad_status_checker_0".equals(tag)) {
            return new app.feature.water.ui.databinding.impl.AdStatusChecker(component, view);
        }
        if (layoutId == R.layout.app_state && "layout/app_state_0".equals(tag)) {
            return new app.feature.water.ui.databinding.impl.AppState(component, view);
        }
        if (layoutId == R.layout.file_store && "layout/file_store_0".equals(tag)) {
            return new app.feature.water.ui.databinding.impl.FileStore(component, view);
        }
        if (layoutId == R.layout.water_view && "layout/water_view_0".equals(tag)) {
            return new app.feature.water.ui.databinding.impl.WaterViewBinding(component, view);
        }
        if (layoutId == R.layout.n3y && "layout/n3y_0".equals(tag)) {
            return new app.modules.feature.signin.ui.databinding.FirstLayoutBinding(component, view);
        }
        if (layoutId == R.layout.fjb && "layout/fjb_0".equals(tag)) {
            return new app.modules.feature.signin.ui.databinding.SecondLayoutBinding(component, view);
        }
        if (layoutId == R.layout.asp && "layout/asp_0".equals(tag)) {
            return new app.modules.feature.signin.ui.databinding.ThirdLayoutBinding(component, view);
        }
        if (layoutId == R.layout.by3 && "layout/by3_0".equals(tag)) {
            return new app.ui.home.nine.databinding.AdStatusChecker(component, view);
        }
        if (layoutId == R.layout.bt7 && "layout/bt7_0".equals(tag)) {
            return new app.ui.home.nine.databinding.NewNineBodyFragmentHomeBinding(component, view);
        }
        if (layoutId == R.layout.xlj && "layout/xlj_0".equals(tag)) {
            return new app.ui.home.nine.databinding.FileStore(component, view);
        }
        if (layoutId == R.layout.eux && "layout/eux_0".equals(tag)) {
            return new app.ui.home.nine.databinding.AdNoticeDialogFragment(component, view);
        }
        if (layoutId == R.layout.ajl && "layout/ajl_0".equals(tag)) {
            return new app.ui.home.nine.databinding.DeviceState(component, view);
        }
        if (layoutId == R.layout.p3j && "layout/p3j_0".equals(tag)) {
            return new app.ui.home.nine.databinding.HotViewModel(component, view);
        }
        if (layoutId == R.layout.s8w && "layout/s8w_0".equals(tag)) {
            return new app.ui.home.nine.databinding.AccountInfo(component, view);
        }
        if (layoutId == R.layout.l7n && "layout/l7n_0".equals(tag)) {
            return new app.ui.home.nine.databinding.SuspendAction(component, view);
        }
        if (layoutId == R.layout.r4y && "layout/r4y_0".equals(tag)) {
            return new app.ui.home.nine.databinding.NewNineSleepFragmentResultDialogBinding(component, view);
        }
        if (layoutId == R.layout.bzq && "layout/bzq_0".equals(tag)) {
            return new app.ui.home.nine.databinding.DoubleGoldDialogBinding(component, view);
        }
        if (layoutId == R.layout.vka && "layout/vka_0".equals(tag)) {
            return new app.ui.home.nine.databinding.NewNineWaterFragmentHistoryBinding(component, view);
        }
        if (layoutId == R.layout.jps && "layout/jps_0".equals(tag)) {
            return new app.ui.home.nine.databinding.NewNineWaterFragmentHomeBinding(component, view);
        }
        if (layoutId == R.layout.fdg && "layout/fdg_0".equals(tag)) {
            return new app.ui.home.nine.databinding.NewNineWaterFragmentSignInSucBinding(component, view);
        }
        if (layoutId == R.layout.hfz && "layout/hfz_0".equals(tag)) {
            return new app.ui.home.nine.databinding.NewNineWaterItemHomeBinding(component, view);
        }
        if (layoutId == R.layout.esj && "layout/esj_0".equals(tag)) {
            return new app.chat.ui.layout.databinding.EsjLayoutBinding(component, view);
        }
        if (layoutId == R.layout.s0p && "layout/s0p_0".equals(tag)) {
            return new app.chat.ui.layout.databinding.Binding2(component, view);
        }
        if (layoutId == R.layout.mq4 && "layout/mq4_0".equals(tag)) {
            return new app.chat.ui.layout.databinding.Mq4LayoutBinding(component, view);
        }
        if (layoutId == R.layout.xqi && "layout/xqi_0".equals(tag)) {
            return new app.chat.ui.layout.databinding.XqiLayoutBinding(component, view);
        }
        if (layoutId == R.layout.b6b && "layout/b6b_0".equals(tag)) {
            return new app.chat.ui.layout.databinding.B6bLayoutBinding(component, view);
        }
        if (layoutId == R.layout.uyv && "layout/uyv_0".equals(tag)) {
            return new app.chat.ui.layout.databinding.UyvLayoutBinding(component, view);
        }
        if (layoutId == R.layout.va1 && "layout/va1_0".equals(tag)) {
            return new app.chat.ui.layout.databinding.Va1LayoutBinding(component, view);
        }
        if (layoutId == R.layout.hqd && "layout/hqd_0".equals(tag)) {
            return new app.chat.ui.layout.databinding.Binding10(component, view);
        }
        if (layoutId == R.layout.zj_ && "layout/zj__0".equals(tag)) {
            return new app.chat.ui.layout.databinding.ZjLayoutBinding(component, view);
        }
        if (layoutId == R.layout.et2 && "layout/et2_0".equals(tag)) {
            return new app.chat.ui.layout.databinding.Binding13(component, view);
        }
        if (layoutId == R.layout.wu5 && "layout/wu5_0".equals(tag)) {
            return new app.chat.ui.layout.databinding.Binding14(component, view);
        }
        if (layoutId == R.layout.oyb && "layout/oyb_0".equals(tag)) {
            return new app.chat.ui.layout.databinding.Binding15(component, view);
        }
        if (layoutId == R.layout.ep0 && "layout/ep0_0".equals(tag)) {
            return new app.feature.main.ui.layout.databinding.AdStatusChecker(component, view);
        }
        if (layoutId == R.layout.al8 && "layout/al8_0".equals(tag)) {
            return new app.feature.main.ui.layout.databinding.AdNoticeDialogFragment(component, view);
        }
        if (layoutId == R.layout.d8 && "layout/d8_0".equals(tag)) {
            return new app.feature.main.ui.layout.databinding.SplashBinding(component, view);
        }
        if (layoutId == R.layout.sm8 && "layout/sm8_0".equals(tag)) {
            return new app.feature.main.ui.layout.databinding.ChatBinding(component, view);
        }
        if (layoutId == R.layout.bqx && "layout/bqx_0".equals(tag)) {
            return new app.ui.main.page.layout.binding.LayoutTwoBinding(component, view);
        }
        if (layoutId == R.layout.bkp && "layout/bkp_0".equals(tag)) {
            return new common.lottery.view.layout.databinding.AdStatusChecker(component, view);
        }
        if (layoutId == R.layout.x9x && "layout/x9x_0".equals(tag)) {
            return new common.lottery.view.layout.databinding.AppState(component, view);
        }
        if (layoutId == R.layout.hgh && "layout/hgh_0".equals(tag)) {
            return new common.lottery.view.layout.databinding.FileStore(component, view);
        }
        if (layoutId == R.layout.hho && "layout/hho_0".equals(tag)) {
            return new shared.feature.walkrun.modules.step.databinding.AdStatusChecker(component, view);
        }
        if (layoutId == R.layout.pjc && "layout/pjc_0".equals(tag)) {
            return new shared.feature.walkrun.modules.step.databinding.AppState(component, view);
        }
        if (layoutId == R.layout.s65 && "layout/s65_0".equals(tag)) {
            return new app.feature.running.modules.sign.databinding.S65Binding(component, view);
        }
        if (layoutId == R.layout.tb5 && "layout/tb5_0".equals(tag)) {
            return new app.feature.running.modules.sign.databinding.Tb5Binding(component, view);
        }
        if (layoutId == R.layout.pyz && "layout/pyz_0".equals(tag)) {
            return new app.feature.running.modules.sign.databinding.PyzBinding(component, view);
        }
        if (layoutId == R.layout.cd3 && "layout/cd3_0".equals(tag)) {
            return new app.feature.running.modules.sign.databinding.Cd3Binding(component, view);
        }
        if (layoutId == R.layout.tvs && "layout/tvs_0".equals(tag)) {
            return new app.ui.module.step.databinding.layout.LayoutBinding3(component, view);
        }
        if (layoutId == R.layout.jqv && "layout/jqv_0".equals(tag)) {
            return new app.ui.module.step.databinding.layout.LayoutBinding4(component, view);
        }
        if (layoutId == R.layout.sg3 && "layout/sg3_0".equals(tag)) {
            return new app.ui.module.step.databinding.layout.LayoutBinding5(component, view);
        }
        if (layoutId == R.layout.os2 && "layout/os2_0".equals(tag)) {
            return new app.ui.module.step.databinding.layout.LayoutBinding6(component, view);
        }
        if (layoutId == R.layout.kgk && "layout/kgk_0".equals(tag)) {
            return new app.feature.running.modules.purse.databinding.KgkBinding(component, view);
        }
        if (layoutId == R.layout.xpl && "layout/xpl_0".equals(tag)) {
            return new app.feature.running.modules.purse.databinding.XplBinding(component, view);
        }
        if (layoutId == R.layout.yez && "layout/yez_0".equals(tag)) {
            return new ad.ui.widget.main.view.databinding.AdStatusChecker(component, view);
        }
        if (layoutId == R.layout.l0f && "layout/l0f_0".equals(tag)) {
            return new ad.ui.widget.main.view.databinding.AppState(component, view);
        }
        if (layoutId == R.layout.u53 && "layout/u53_0".equals(tag)) {
            return new ad.ui.widget.main.view.databinding.DeviceState(component, view);
        }
        if (layoutId == R.layout.gfv && "layout/gfv_0".equals(tag)) {
            return new ad.ui.widget.main.view.databinding.HotViewModel(component, view);
        }
        if (layoutId == R.layout.hwu && "layout/hwu_0".equals(tag)) {
            return new ad.ui.widget.main.view.databinding.ScreenSize(component, view);
        }
        if (layoutId == R.layout.j7l && "layout/j7l_0".equals(tag)) {
            return new ad.ui.widget.main.view.databinding.ConfigView(component, view);
        }
        if (layoutId == R.layout.s3e && "layout/s3e_0".equals(tag)) {
            return new ad.ui.widget.main.view.databinding.TimerView(component, view);
        }
        if (layoutId == R.layout.vxm && "layout/vxm_0".equals(tag)) {
            return new ad.ui.widget.main.view.databinding.PagerView(component, view);
        }
        if (layoutId == R.layout.xj3 && "layout/xj3_0".equals(tag)) {
            return new ad.ui.widget.main.view.databinding.DoubleGoldDialogBinding(component, view);
        }
        if (layoutId == R.layout.uus && "layout/uus_0".equals(tag)) {
            return new ad.ui.widget.main.view.databinding.ListView(component, view);
        }
        if (layoutId == R.layout.gol && "layout/gol_0".equals(tag)) {
            return new ad.ui.widget.main.view.databinding.TitleBar(component, view);
        }
        if (layoutId == R.layout.nlj && "layout/nlj_0".equals(tag)) {
            return new ad.ui.widget.main.view.databinding.ProgressView(component, view);
        }
        if (layoutId == R.layout.y4j && "layout/y4j_0".equals(tag)) {
            return new ad.ui.widget.main.view.databinding.BannerView(component, view);
        }
        if (layoutId == R.layout.g_y && "layout/g_y_0".equals(tag)) {
            return new ad.ui.widget.main.view.databinding.CardView(component, view);
        }
        if (layoutId == R.layout.lp8 && "layout/lp8_0".equals(tag)) {
            return new ad.ui.widget.main.view.databinding.TabView(component, view);
        }
        if (layoutId == R.layout.r9a && "layout/r9a_0".equals(tag)) {
            return new ad.ui.widget.main.view.databinding.SplashView(component, view);
        }
        if (layoutId == R.layout.ce4 && "layout/ce4_0".equals(tag)) {
            return new ad.ui.widget.main.view.databinding.MenuView(component, view);
        }
        if (layoutId == R.layout.nf3 && "layout/nf3_0".equals(tag)) {
            return new ad.ui.widget.main.view.databinding.SwitchView(component, view);
        }
        if (layoutId == R.layout.mxl && "layout/mxl_0".equals(tag)) {
            return new ad.ui.widget.main.view.databinding.FooterView(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/k5d_0".equals(tag)) {
            return R.layout.k5d;
        }
        if ("layout/j1n_0".equals(tag)) {
            return R.layout.j1n;
        }
        if ("layout/xq0_0".equals(tag)) {
            return R.layout.xq0;
        }
        if ("layout/qd7_0".equals(tag)) {
            return R.layout.qd7;
        }
        if ("layout/item_spacing_0".equals(tag)) {
            return R.layout.item_spacing;
        }
        if ("layout/bzc_0".equals(tag)) {
            return R.layout.bzc;
        }
        if ("layout/ct3_0".equals(tag)) {
            return R.layout.ct3;
        }
        if ("layout/juu_0".equals(tag)) {
            return R.layout.juu;
        }
        if ("layout/qms_0".equals(tag)) {
            return R.layout.qms;
        }
        if ("layout/s94_0".equals(tag)) {
            return R.layout.s94;
        }
        if ("layout/pjd_0".equals(tag)) {
            return R.layout.pjd;
        }
        if ("layout/f6t_0".equals(tag)) {
            return R.layout.f6t;
        }
        if ("layout/ne5_0".equals(tag)) {
            return R.layout.ne5;
        }
        if ("layout/t_s_0".equals(tag)) {
            return R.layout.t_s;
        }
        if ("layout/common_wallet_badge_0".equals(tag)) {
            return R.layout.common_wallet_badge;
        }
        if ("layout/guo_0".equals(tag)) {
            return R.layout.guo;
        }
        if ("layout/rnu_0".equals(tag)) {
            return R.layout.rnu;
        }
        if ("layout/text_toolbar_0".equals(tag)) {
            return R.layout.text_toolbar;
        }
        if ("layout/ygs_0".equals(tag)) {
            return R.layout.ygs;
        }
        if ("layout/module_movement_home_0".equals(tag)) {
            return R.layout.module_movement_home;
        }
        if ("layout/module_movement_history_0".equals(tag)) {
            return R.layout.module_movement_history;
        }
        if ("layout/module_signin_home_0".equals(tag)) {
            return R.layout.module_signin_home;
        }
        if ("layout/module_signin_history_0".equals(tag)) {
            return R.layout.module_signin_history;
        }
        if ("layout/module_water_home_0".equals(tag)) {
            return R.layout.module_water_home;
        }
        if ("layout/module_water_history_0".equals(tag)) {
            return R.layout.module_water_history;
        }
        if ("layout/module_body_home_0".equals(tag)) {
            return R.layout.module_body_home;
        }
        if ("layout/v82_0".equals(tag)) {
            return R.layout.v82;
        }
        if ("layout/qj6_0".equals(tag)) {
            return R.layout.qj6;
        }
        if ("layout/a9a_0".equals(tag)) {
            return R.layout.a9a;
        }
        if ("layout/fragment_popularity_0".equals(tag)) {
            return R.layout.fragment_popularity;
        }
        if ("layout/open_red_packet_0".equals(tag)) {
            return R.layout.open_red_packet;
        }
        if ("layout/p1r_0".equals(tag)) {
            return R.layout.p1r;
        }
        if ("layout/au7_0".equals(tag)) {
            return R.layout.au7;
        }
        if ("layout/jbn_0".equals(tag)) {
            return R.layout.jbn;
        }
        if ("layout/fjg_0".equals(tag)) {
            return R.layout.fjg;
        }
        if ("layout/zdu_0".equals(tag)) {
            return R.layout.zdu;
        }
        if ("layout/tmh_0".equals(tag)) {
            return R.layout.tmh;
        }
        if ("layout/lottery_fragment_0".equals(tag)) {
            return R.layout.lottery_fragment;
        }
        if ("layout/lottery_content_0".equals(tag)) {
            return R.layout.lottery_content;
        }
        if ("layout/web_status_layout_0".equals(tag)) {
            return R.layout.web_status_layout;
        }
        if ("layout/wvg_0".equals(tag)) {
            return R.layout.wvg;
        }
        if ("layout/x5y_0".equals(tag)) {
            return R.layout.x5y;
        }
        if ("layout/open__layout_welcome1_confirm_0".equals(tag)) {
            return R.layout.open__layout_welcome1_confirm;
        }
        if ("layout/welcome_0".equals(tag)) {
            return R.layout.welcome;
        }
        if ("layout/item_0".equals(tag)) {
            return R.layout.item;
        }
        if ("layout/activity_main_0".equals(tag)) {
            return R.layout.activity_main;
        }
        if ("layout/hdo_0".equals(tag)) {
            return R.layout.hdo;
        }
        if ("layout/nnn_0".equals(tag)) {
            return R.layout.nnn;
        }
        if ("layout/a2o_0".equals(tag)) {
            return R.layout.a2o;
        }
        if ("layout/dialog_sign_notts_0".equals(tag)) {
            return R.layout.dialog_sign_notts;
        }
        if ("layout/t11_0".equals(tag)) {
            return R.layout.t11;
        }
        if ("layout/i_pro_dhe_0".equals(tag)) {
            return R.layout.i_pro_dhe;
        }
        if ("layout/countdown_0".equals(tag)) {
            return R.layout.countdown;
        }
        if ("layout/countdown_dialog_0".equals(tag)) {
            return R.layout.countdown_dialog;
        }
        if ("layout/mine_money_card_0".equals(tag)) {
            return R.layout.mine_money_card;
        }
        if ("layout/mine_fragment_0".equals(tag)) {
            return R.layout.mine_fragment;
        }
        if ("layout/e7o_0".equals(tag)) {
            return R.layout.e7o;
        }
        if ("layout/rm4_0".equals(tag)) {
            return R.layout.rm4;
        }
        if ("layout/s3n_0".equals(tag)) {
            return R.layout.s3n;
        }
        if ("layout/dialog_ad_loading_0".equals(tag)) {
            return R.layout.dialog_ad_loading;
        }
        if ("layout/red_five_qualify_0".equals(tag)) {
            return R.layout.red_five_qualify;
        }
        if ("layout/badge_0".equals(tag)) {
            return R.layout.badge;
        }
        if ("layout/n74_0".equals(tag)) {
            return R.layout.n74;
        }
        if ("layout/c52_0".equals(tag)) {
            return R.layout.c52;
        }
        if ("layout/oc3_0".equals(tag)) {
            return R.layout.oc3;
        }
        if ("layout/money_body_0".equals(tag)) {
            return R.layout.money_body;
        }
        if ("layout/money_dialog_0".equals(tag)) {
            return R.layout.money_dialog;
        }
        if ("layout/red_packet_0".equals(tag)) {
            return R.layout.red_packet;
        }
        if ("layout/libi_p5u_0".equals(tag)) {
            return R.layout.libi_p5u;
        }
        if ("layout/money_task_0".equals(tag)) {
            return R.layout.money_task;
        }
        if ("layout/withdraw_cash_0".equals(tag)) {
            return R.layout.withdraw_cash;
        }
        if ("layout/module_wallet_fragment_purse_0".equals(tag)) {
            return R.layout.module_wallet_fragment_purse;
        }
        if ("layout/module_wallet_purse_header_0".equals(tag)) {
            return R.layout.module_wallet_purse_header;
        }
        if ("layout/module_wallet_purse_balance_0".equals(tag)) {
            return R.layout.module_wallet_purse_balance;
        }
        if ("layout/step_reward_0".equals(tag)) {
            return R.layout.step_reward;
        }
        if ("layout/dialog_step_reward_0".equals(tag)) {
            return R.layout.dialog_step_reward;
        }
        if ("layout/ad_notice_0".equals(tag)) {
            return R.layout.ad_notice;
        }
        if ("layout/zd_fragment_withdraw_coin_0".equals(tag)) {
            return R.layout.zd_fragment_withdraw_coin;
        }
        if ("layout/zd_withdraw_coin_header_0".equals(tag)) {
            return R.layout.zd_withdraw_coin_header;
        }
        if ("layout/zd_withdraw_coin_content_0".equals(tag)) {
            return R.layout.zd_withdraw_coin_content;
        }
        if ("layout/rri_0".equals(tag)) {
            return R.layout.rri;
        }
        if ("layout/fragment_hot_news_0".equals(tag)) {
            return R.layout.fragment_hot_news;
        }
        if ("layout/fragment_detail_0".equals(tag)) {
            return R.layout.fragment_detail;
        }
        if ("layout/fragment_tabs_0".equals(tag)) {
            return R.layout.fragment_tabs;
        }
        if ("layout/f6y_0".equals(tag)) {
            return R.layout.f6y;
        }
        if ("layout/fkt_0".equals(tag)) {
            return R.layout.fkt;
        }
        if ("layout/walk_inc_0".equals(tag)) {
            return R.layout.walk_inc;
        }
        if ("layout/wht_0".equals(tag)) {
            return R.layout.wht;
        }
        if ("layout/dialog_prompt_0".equals(tag)) {
            return R.layout.dialog_prompt;
        }
        if ("layout/txh_0".equals(tag)) {
            return R.layout.txh;
        }
        if ("layout/i5z_0".equals(tag)) {
            return R.layout.i5z;
        }
        if ("layout/m9z_0".equals(tag)) {
            return R.layout.m9z;
        }
        if ("layout/ad_page_0".equals(tag)) {
            return R.layout.ad_page;
        }
        if ("layout/ad_flow_0".equals(tag)) {
            return R.layout.ad_flow;
        }
        if ("layout/ad_fragment_0".equals(tag)) {
            return R.layout.ad_fragment;
        }
        if ("layout/list_item_ad_0".equals(tag)) {
            return R.layout.list_item_ad;
        }
        if ("layout/thumb_item_ad_0".equals(tag)) {
            return R.layout.thumb_item_ad;
        }
        if ("layout/y9n_0".equals(tag)) {
            return R.layout.y9n;
        }
        if ("layout/run_mine_watch_video_sel_dialog_0".equals(tag)) {
            return R.layout.run_mine_watch_video_sel_dialog;
        }
        if ("layout/k4f_0".equals(tag)) {
            return R.layout.k4f;
        }
        if ("layout/double_gold_dialog_0".equals(tag)) {
            return R.layout.double_gold_dialog;
        }
        if ("layout/gold_reward_dialog_0".equals(tag)) {
            return R.layout.gold_reward_dialog;
        }
        if ("layout/run_mine_dialog_act_end_0".equals(tag)) {
            return R.layout.run_mine_dialog_act_end;
        }
        if ("layout/awards_issued_0".equals(tag)) {
            return R.layout.awards_issued;
        }
        if ("layout/tk8_0".equals(tag)) {
            return R.layout.tk8;
        }
        if ("layout/npk_0".equals(tag)) {
            return R.layout.npk;
        }
        if ("layout/ui__0".equals(tag)) {
            return R.layout.ui_;
        }
        if ("layout/m5r_0".equals(tag)) {
            return R.layout.m5r;
        }
        if ("layout/at9_0".equals(tag)) {
            return R.layout.at9;
        }
        if ("layout/p2h_0".equals(tag)) {
            return R.layout.p2h;
        }
        if ("layout/w0t_0".equals(tag)) {
            return R.layout.w0t;
        }
        if ("layout/l2q_0".equals(tag)) {
            return R.layout.l2q;
        }
        if ("layout/wqc_0".equals(tag)) {
            return R.layout.wqc;
        }
        if ("layout/p92_0".equals(tag)) {
            return R.layout.p92;
        }
        if ("layout/m0r_0".equals(tag)) {
            return R.layout.m0r;
        }
        if ("layout/uj9_0".equals(tag)) {
            return R.layout.uj9;
        }
        if ("layout/sw2_0".equals(tag)) {
            return R.layout.sw2;
        }
        if ("layout/zu_0".equals(tag)) {
            return R.layout.zu;
        }
        if ("layout/mxx_0".equals(tag)) {
            return R.layout.mxx;
        }
        if ("layout/p5u_0".equals(tag)) {
            return R.layout.p5u;
        }
        if ("layout/loq_0".equals(tag)) {
            return R.layout.loq;
        }
        if ("layout/jyt_0".equals(tag)) {
            return R.layout.jyt;
        }
        if ("layout/ky5_0".equals(tag)) {
            return R.layout.ky5;
        }
        if ("layout/jq6_0".equals(tag)) {
            return R.layout.jq6;
        }
        if ("layout/kcr_0".equals(tag)) {
            return R.layout.kcr;
        }
        if ("layout/hkb_0".equals(tag)) {
            return R.layout.hkb;
        }
        if ("layout/o2t_0".equals(tag)) {
            return R.layout.o2t;
        }
        if ("layout/abc_0".equals(tag)) {
            return R.layout.abc;
        }
        if ("layout/pe3_0".equals(tag)) {
            return R.layout.pe3;
        }
        if ("layout/saw_0".equals(tag)) {
            return R.layout.saw;
        }
        if ("layout/im5_0".equals(tag)) {
            return R.layout.im5;
        }
        if ("layout/ti2_0".equals(tag)) {
            return R.layout.ti2;
        }
        if ("layout/vx_0".equals(tag)) {
            return R.layout.vx;
        }
        if ("layout/ltq_0".equals(tag)) {
            return R.layout.ltq;
        }
        if ("layout/ow__0".equals(tag)) {
            return R.layout.ow_;
        }
        if ("layout/pi1_0".equals(tag)) {
            return R.layout.pi1;
        }
        if ("layout/j9l_0".equals(tag)) {
            return R.layout.j9l;
        }
        if ("layout/nzt_0".equals(tag)) {
            return R.layout.nzt;
        }
        if ("layout/ogd_0".equals(tag)) {
            return R.layout.ogd;
        }
        if ("layout/vpo_0".equals(tag)) {
            return R.layout.vpo;
        }
        if ("layout/skf_0".equals(tag)) {
            return R.layout.skf;
        }
        if ("layout/dhe_0".equals(tag)) {
            return R.layout.dhe;
        }
        if ("layout/mu__0".equals(tag)) {
            return R.layout.mu_;
        }
        if ("layout/eam_0".equals(tag)) {
            return R.layout.eam;
        }
        if ("layout/ad_status_checker_0".equals(tag)) {
            return R.layout.ad_status_checker;
        }
        if ("layout/app_state_0".equals(tag)) {
            return R.layout.app_state;
        }
        if ("layout/file_store_0".equals(tag)) {
            return R.layout.file_store;
        }
        if ("layout/water_view_0".equals(tag)) {
            return R.layout.water_view;
        }
        if ("layout/n3y_0".equals(tag)) {
            return R.layout.n3y;
        }
        if ("layout/fjb_0".equals(tag)) {
            return R.layout.fjb;
        }
        if ("layout/asp_0".equals(tag)) {
            return R.layout.asp;
        }
        if ("layout/by3_0".equals(tag)) {
            return R.layout.by3;
        }
        if ("layout/bt7_0".equals(tag)) {
            return R.layout.bt7;
        }
        if ("layout/xlj_0".equals(tag)) {
            return R.layout.xlj;
        }
        if ("layout/eux_0".equals(tag)) {
            return R.layout.eux;
        }
        if ("layout/ajl_0".equals(tag)) {
            return R.layout.ajl;
        }
        if ("layout/p3j_0".equals(tag)) {
            return R.layout.p3j;
        }
        if ("layout/s8w_0".equals(tag)) {
            return R.layout.s8w;
        }
        if ("layout/l7n_0".equals(tag)) {
            return R.layout.l7n;
        }
        if ("layout/r4y_0".equals(tag)) {
            return R.layout.r4y;
        }
        if ("layout/bzq_0".equals(tag)) {
            return R.layout.bzq;
        }
        if ("layout/vka_0".equals(tag)) {
            return R.layout.vka;
        }
        if ("layout/jps_0".equals(tag)) {
            return R.layout.jps;
        }
        if ("layout/fdg_0".equals(tag)) {
            return R.layout.fdg;
        }
        if ("layout/hfz_0".equals(tag)) {
            return R.layout.hfz;
        }
        if ("layout/esj_0".equals(tag)) {
            return R.layout.esj;
        }
        if ("layout/s0p_0".equals(tag)) {
            return R.layout.s0p;
        }
        if ("layout/mq4_0".equals(tag)) {
            return R.layout.mq4;
        }
        if ("layout/xqi_0".equals(tag)) {
            return R.layout.xqi;
        }
        if ("layout/b6b_0".equals(tag)) {
            return R.layout.b6b;
        }
        if ("layout/uyv_0".equals(tag)) {
            return R.layout.uyv;
        }
        if ("layout/va1_0".equals(tag)) {
            return R.layout.va1;
        }
        if ("layout/hqd_0".equals(tag)) {
            return R.layout.hqd;
        }
        if ("layout/zj__0".equals(tag)) {
            return R.layout.zj_;
        }
        if ("layout/et2_0".equals(tag)) {
            return R.layout.et2;
        }
        if ("layout/wu5_0".equals(tag)) {
            return R.layout.wu5;
        }
        if ("layout/oyb_0".equals(tag)) {
            return R.layout.oyb;
        }
        if ("layout/ep0_0".equals(tag)) {
            return R.layout.ep0;
        }
        if ("layout/al8_0".equals(tag)) {
            return R.layout.al8;
        }
        if ("layout/d8_0".equals(tag)) {
            return R.layout.d8;
        }
        if ("layout/sm8_0".equals(tag)) {
            return R.layout.sm8;
        }
        if ("layout/bqx_0".equals(tag)) {
            return R.layout.bqx;
        }
        if ("layout/bkp_0".equals(tag)) {
            return R.layout.bkp;
        }
        if ("layout/x9x_0".equals(tag)) {
            return R.layout.x9x;
        }
        if ("layout/hgh_0".equals(tag)) {
            return R.layout.hgh;
        }
        if ("layout/hho_0".equals(tag)) {
            return R.layout.hho;
        }
        if ("layout/pjc_0".equals(tag)) {
            return R.layout.pjc;
        }
        if ("layout/s65_0".equals(tag)) {
            return R.layout.s65;
        }
        if ("layout/tb5_0".equals(tag)) {
            return R.layout.tb5;
        }
        if ("layout/pyz_0".equals(tag)) {
            return R.layout.pyz;
        }
        if ("layout/cd3_0".equals(tag)) {
            return R.layout.cd3;
        }
        if ("layout/tvs_0".equals(tag)) {
            return R.layout.tvs;
        }
        if ("layout/jqv_0".equals(tag)) {
            return R.layout.jqv;
        }
        if ("layout/sg3_0".equals(tag)) {
            return R.layout.sg3;
        }
        if ("layout/os2_0".equals(tag)) {
            return R.layout.os2;
        }
        if ("layout/kgk_0".equals(tag)) {
            return R.layout.kgk;
        }
        if ("layout/xpl_0".equals(tag)) {
            return R.layout.xpl;
        }
        if ("layout/yez_0".equals(tag)) {
            return R.layout.yez;
        }
        if ("layout/l0f_0".equals(tag)) {
            return R.layout.l0f;
        }
        if ("layout/u53_0".equals(tag)) {
            return R.layout.u53;
        }
        if ("layout/gfv_0".equals(tag)) {
            return R.layout.gfv;
        }
        if ("layout/hwu_0".equals(tag)) {
            return R.layout.hwu;
        }
        if ("layout/j7l_0".equals(tag)) {
            return R.layout.j7l;
        }
        if ("layout/s3e_0".equals(tag)) {
            return R.layout.s3e;
        }
        if ("layout/vxm_0".equals(tag)) {
            return R.layout.vxm;
        }
        if ("layout/xj3_0".equals(tag)) {
            return R.layout.xj3;
        }
        if ("layout/uus_0".equals(tag)) {
            return R.layout.uus;
        }
        if ("layout/gol_0".equals(tag)) {
            return R.layout.gol;
        }
        if ("layout/nlj_0".equals(tag)) {
            return R.layout.nlj;
        }
        if ("layout/y4j_0".equals(tag)) {
            return R.layout.y4j;
        }
        if ("layout/g_y_0".equals(tag)) {
            return R.layout.g_y;
        }
        if ("layout/lp8_0".equals(tag)) {
            return R.layout.lp8;
        }
        if ("layout/r9a_0".equals(tag)) {
            return R.layout.r9a;
        }
        if ("layout/ce4_0".equals(tag)) {
            return R.layout.ce4;
        }
        if ("layout/nf3_0".equals(tag)) {
            return R.layout.nf3;
        }
        if ("layout/mxl_0".equals(tag)) {
            return R.layout.mxl;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>();
        result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.running.common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.amazing.module_water.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.walk_run.module_signin.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.walk_run.module_sleep.DataBinderMapperImpl());
        result.add(new com.cc.bb.apacket09.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.rgp.model.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.chat.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.rpg.main.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.module_lottery.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.module_mirorio.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.module_phrase.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.walk_run.module_step.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.running.sign.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.running.step_reward.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.running.module_purse.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.appinclude.DataBinderMapperImpl());
        result.add(new com.tz.gg.zz.nfs.DataBinderMapperImpl());
        return result;
    }
}
