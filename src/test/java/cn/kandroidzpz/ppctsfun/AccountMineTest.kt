package cn.kandroidzpz.ppctsfun

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import android.os.Looper
import app.account.model.AccountInfo
import app.appconfig.fetch.GoldTaskManager
import app.ad.loading.dialog.AdLoadingDialog
import app.menu.flags.BoolPair
import app.menu.prefs.MenuPrefs
import app.mine.viewmodel.PageSnapshot
import app.session.store.SessionStore
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.mc.cpyr.rpg.main.ui.mine.MineFragment
import com.mc.cpyr.rpg.main.ui.wallet.WalletFragment
import com.xd.run.wxapi.WXEntryActivity
import wechat.receiver.WxRegisterReceiver
import oo00oooO.oOOO0OO0.HiddenToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** The Mine page (`/rpg/fragment/mine`) in the rpg container: user, coin balance, menu and the daily award grid. */
@RunWith(RobolectricTestRunner::class)
class AccountMineTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val day = 24L * 3600L * 1000L

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun signedIn() {
        MenuPrefs.prefs.edit().clear().commit()
        SessionStore.saveSession(Gson().fromJson("""{"userid":"10023456","nickName":"Ann","head":""}""", AccountInfo::class.java))
    }

    private fun openMine(): MineFragment {
        ARouter.getInstance().build("/rpg/activity/container").withString(HiddenToken.token(7), "/rpg/fragment/mine").navigation(app)
        val intent: Intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get() as app.container3.ContainerActivity
        idle()
        return activity.supportFragmentManager.findFragmentById(activity.binding.contentContainer.id) as MineFragment
    }

    private fun saveDay(time: Long, claims: Int) = MenuPrefs.saveString(
        HiddenToken.token(93),
        Gson().toJson(PageSnapshot(time, mutableListOf(BoolPair(true, false), BoolPair(false, true), BoolPair(false, false), BoolPair(false, false)), claims))
    )

    @Test
    fun mineShowsUserCoinsMenuAndAwardGrid() {
        val mine = openMine()
        GoldTaskManager.balanceLiveData.value = "12.5"
        idle()
        val b = mine.binding
        assertEquals("Ann", b.tvNickname.text.toString())
        assertTrue(b.tvUserId.text.endsWith("10023456"))
        assertEquals("12.5 coins", b.tvCoin.text.toString())
        assertEquals(3, b.rvMenu.adapter!!.itemCount)
        assertEquals(4, b.rvAward.adapter!!.itemCount)
        assertEquals("Claimed 0/6", b.tvCount.text.toString())
        // first visit: the day's record is stored
        assertTrue(MenuPrefs.prefs.getString(HiddenToken.token(93), "")!!.isNotEmpty())
    }

    @Test
    fun awardGridResetsAtLocalMidnight() {
        saveDay(System.currentTimeMillis(), 3)
        val today = openMine()
        assertEquals("Claimed 3/6", today.binding.tvCount.text.toString())
        assertTrue(today.getViewModel().pages[0].first)

        saveDay(System.currentTimeMillis() - day, 3)
        val nextDay = openMine()
        assertEquals("Claimed 0/6", nextDay.binding.tvCount.text.toString())
        assertFalse(nextDay.getViewModel().pages[0].first)
        assertTrue(nextDay.getViewModel().pages[0].second)
    }

    @Test
    fun sixthClaimDisablesTheButton() {
        saveDay(System.currentTimeMillis(), 4)
        val b = openMine().binding
        b.btnReceive.performClick()
        idle()
        assertEquals("Claimed 5/6", b.tvCount.text.toString())
        assertTrue(b.btnReceive.isEnabled)
        // the sixth claim disables the button, then stops at its hidden colour (a token is no colour)
        assertThrows(IllegalArgumentException::class.java) { b.btnReceive.performClick() }
        assertFalse(b.btnReceive.isEnabled)
    }

    @Test
    fun activeAwardCellOpensTheRewardVideo() {
        saveDay(System.currentTimeMillis(), 1)
        val mine = openMine()
        val opened = mutableListOf<Fragment>()
        mine.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) { opened += f }
        }, false)
        val grid = mine.binding.rvAward
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // claimed already: no video
        idle()
        assertTrue(opened.none { it is AdLoadingDialog })
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // the active cell
        idle()
        // the video dialog opens (no ad is served here, so it closes again at once)
        assertEquals(1, opened.count { it is AdLoadingDialog })
    }

    @Test
    fun quickLoginNeedsTheAgreementThenSignsInAndMovesOn() {
        val server = server.BackendServer.shared
        ARouter.getInstance().build("/rpg/activity/container").withString(HiddenToken.token(7), "/rpg/fragment/login").navigation(app)
        val intent: Intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        idle()
        val login = (activity as app.container3.ContainerActivity).supportFragmentManager
            .findFragmentById(activity.binding.contentContainer.id) as com.mc.cpyr.rpg.main.ui.login.LoginFragment
        val b = login.getBinding() as app.rpg.main.login.ui.databinding.FragmentLoginBinding
        assertFalse(SessionStore.loadSession()!!.isLoggedIn)
        val before = server.hits["redPackUser/v5/guest_login"]?.get() ?: 0
        b.quickLoginButton.performClick()
        idle()
        assertEquals(before, server.hits["redPackUser/v5/guest_login"]?.get() ?: 0)
        assertFalse(activity.isFinishing)
        b.agreementCheckBox.isChecked = true
        b.quickLoginButton.performClick()
        val end = System.nanoTime() + 10_000_000_000L
        while (!activity.isFinishing && System.nanoTime() < end) { idle(); Thread.onSpinWait() }
        assertTrue(activity.isFinishing)
        assertTrue(SessionStore.loadSession()!!.isLoggedIn)
    }

    @Test
    fun withdrawHistoryAsksTheServerAndShowsItsEmptyViewWithoutRecords() {
        val server = server.BackendServer.shared
        val asked = server.hits["redPackUser/v5/wallet"]?.get() ?: 0
        ARouter.getInstance().build("/rpg/activity/container").withString(HiddenToken.token(7), "/rpg/fragment/withdraw").navigation(app)
        val intent: Intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        val page = (activity as app.container3.ContainerActivity).supportFragmentManager
            .findFragmentById(activity.binding.contentContainer.id) as com.mc.cpyr.rpg.main.ui.wallet.WithdrawHisFragment
        val end = System.nanoTime() + 10_000_000_000L
        while (page.binding.recyclerView.visibility != android.view.View.GONE && System.nanoTime() < end) { idle(); Thread.onSpinWait() }
        assertTrue((server.hits["redPackUser/v5/wallet"]?.get() ?: 0) > asked)
        assertEquals(android.view.View.VISIBLE, page.binding.emptyView.visibility)
        assertEquals(android.view.View.GONE, page.binding.recyclerView.visibility)
    }

    private fun openPage(route: String): Fragment {
        ARouter.getInstance().build("/rpg/activity/container").withString(HiddenToken.token(7), route).navigation(app)
        val intent: Intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        return (activity as app.container3.ContainerActivity).supportFragmentManager.findFragmentById(activity.binding.contentContainer.id)!!
    }

    private fun until(done: () -> Boolean) {
        val end = System.nanoTime() + 10_000_000_000L
        while (!done() && System.nanoTime() < end) { idle(); Thread.onSpinWait() }
        assertTrue(done())
    }

    private fun withWallet(cash: Double, openid: String): WalletFragment {
        val server = server.BackendServer.shared
        java.net.URL(server.baseUrl + "admin/wallet?exchange=$cash").readText()
        SessionStore.saveSession(Gson().fromJson("""{"userid":"10023456","nickName":"Ann","head":"","openid":"$openid"}""", AccountInfo::class.java))
        val wallet = openPage("/rpg/fragment/wallet") as WalletFragment
        until { wallet.binding.balanceText.text.toString() == "$cash" }
        return wallet
    }

    @Test
    fun walletWithdrawsTheChosenAmountOnlyWithinTheBalance() {
        val withdrawals = { server.BackendServer.shared.hits["redPackUser/v5/withdraw"]?.get() ?: 0 }
        val wallet = withWallet(6.0, "wx-open-1")
        val before = withdrawals()
        assertEquals(3, wallet.adapter.itemCount)
        wallet.binding.confirmButton.performClick() // the first amount (1) is chosen at start
        until { wallet.binding.balanceText.text.toString() == "5.0" }
        assertEquals(before + 1, withdrawals())
        // 10 is more than the balance: the page says so and asks nothing
        wallet.binding.recyclerView.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        wallet.binding.confirmButton.performClick()
        idle()
        assertEquals(HiddenToken.token(43), ShadowToast.getTextOfLatestToast())
        assertEquals(before + 1, withdrawals())
    }

    @Test
    fun walletWithoutWeChatAsksForWeChatLoginWhichFailsWithoutWeChat() {
        val withdrawals = { server.BackendServer.shared.hits["redPackUser/v5/withdraw"]?.get() ?: 0 }
        val wallet = withWallet(2.0, "")
        val before = withdrawals()
        wallet.binding.confirmButton.performClick()
        assertEquals(HiddenToken.token(95), ShadowToast.getTextOfLatestToast())
        // WXManager asks the stored login, then WeChat (absent here): its failure is shown, nothing is withdrawn
        until { ShadowToast.getTextOfLatestToast() == "WeChat is not installed" }
        assertEquals(before, withdrawals())
    }

    @Test
    fun weChatLoginNeedsTheAgreementAndReportsWeChatsFailure() {
        val login = openPage("/rpg/fragment/login") as com.mc.cpyr.rpg.main.ui.login.LoginFragment
        val b = login.getBinding() as app.rpg.main.login.ui.databinding.FragmentLoginBinding
        b.wxLoginButton.performClick()
        assertEquals(HiddenToken.token(236), ShadowToast.getTextOfLatestToast())
        b.agreementCheckBox.isChecked = true
        b.wxLoginButton.performClick()
        // WeChat is absent here: WXManager's handler shows why, then the page says login failed and stays
        until { ShadowToast.getTextOfLatestToast() == HiddenToken.token(131) }
        assertTrue(ShadowToast.showedToast("WeChat is not installed"))
        assertFalse(login.requireActivity().isFinishing)
        assertFalse(SessionStore.loadSession()!!.isLoggedIn)
    }

    @Test
    fun weChatEntryIsWhereWeChatAnswersAndClosesAfterHandingOn() {
        val answer = Intent().setClassName(app, app.packageName + ".wxapi.WXEntryActivity")
        val target = app.packageManager.resolveActivity(answer, 0)!!.activityInfo
        assertEquals(WXEntryActivity::class.java.name, target.targetActivity ?: target.name)
        assertTrue(Robolectric.buildActivity(WXEntryActivity::class.java, answer).create().get().isFinishing)
    }

    @Test
    fun weChatRefreshBroadcastRegistersTheAppKey() {
        val refresh = Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
        assertTrue(shadowOf(app).getReceiversForIntent(refresh).any { it is WxRegisterReceiver })
        app.sendBroadcast(refresh)
        idle()
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").any { it.msg.orEmpty().contains("register app") }) // here: no WeChat to take it
    }
}
