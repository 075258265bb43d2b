/*
 * Builds the app's main screen: a bottom TabLayout bound to a ViewPager, whose pages come from
 * tabs registered in TabFactory and filtered by the current tab config. initView does all setup in
 * a fixed order: window layout, launch params, content binding, service start, tab registration,
 * TabsManager wiring, broadcast receivers, step-provider streams, the exit countdown, back
 * handling and a delayed task. Local broadcasts whose actions start with m_action_ switch tabs by
 * id through actionReceiver. onDestroy undoes the receivers and the step provider that initView
 * set up. lastInteractionTime and isPaused are public state kept current by touches and lifecycle
 * callbacks.
 */
package app.ssl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import boot.core.service.CoreService
import cn.kandroidzpz.ppctsfun.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.running.common.bank.GoldType
import com.tz.gg.kits.kl.KHReceiver
import com.tz.gg.kits.newtab.TabsManager
import core.base.kit.app.data.live.LambdaObserver
import app.base.lib.common.util.log.Logger
import core.base.kit.app.event.bus.MessageBus
import core.base.kit.app.host.PageHost
import core.base.kit.app.ui.launch.DelayedTask
import core.base.kit.app.ui.launch.LaunchParams
import app.base.di.holder.AppComponentHolder
import core.base.kit.app.ui.page.BaseActivity
import core.common.lib.router.Router
import core.common.lib.stat.PageTracker
import core.common.lib.stat.account.AccountManager
import app.report.crash.LogUtil
import core.common.lib.widget.tabs.TabsRefreshAction
import core.common.lib.widget.tabs.TabsView
import core.common.lib.widget.tabs.model.Tab
import core.common.lib.widget.tabs.model.TabConfig
import core.main.app.databinding.ActivityMainBinding
import core.main.app.home.launch.callback.DelayedTaskCallback
import core.main.app.home.launch.callback.KHReceiverCallback
import app.tab.WalletTab
import app.tab.WaterTab
import app.tab.LotteryTab
import core.main.app.home.tab.HealthTab
import app.tab.VestTab
import core.main.app.home.tab.ListDemoTab
import app.tab.MineTab
import app.tab.PhraseTab
import app.tab.ChatTab
import app.tab.NewsTab
import core.report.event.sender.EventReporter
import core.report.host.main.MainHost
import core.running.common.feature.module.bank.GoldBank
import core.running.common.feature.module.exit.ExitCountdown
import core.running.common.feature.module.exit.ExitGuide
import core.running.common.feature.module.exit.ExitTick
import app.kvstore.KvStore
import app.history.ui.IgnoreErrorConsumer
import app.step.provider.ErrorResetConsumer
import app.step.provider.PageJsonConsumer
import app.step.provider.StepProvider
import app.step.provider.StateJsonConsumer
import core.running.common.feature.module.tick.TimeTickReceiver
import core.running.common.tab.factory.TabFactory
import core.running.common.util.dialog.IntroGuideDialog
import core.running.common.util.stage.StageRecorder
import app.ui.util.ToastUtils
import core.secure.chunk.codec.ChunkDecoder
import core.secure.text.codec.impl.StringCodec
import core.util.android.ext.ActivityKits
import java.util.concurrent.TimeUnit
import oo00oooO.oOOO0OO0.ooOOooO0

@Route(path = "/app/main")
class MainActivity : BaseActivity(), PageHost, TabsView, MainHost {



  /**
   * Every touch stamps lastInteractionTime before normal dispatch, so idle time can be measured
   * from the last touch; onResume resets the same field.
   */
  override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
    Log.d("MainActivity", "dispatchTouchEvent: ")
    lastInteractionTime = System.currentTimeMillis()
    return super.dispatchTouchEvent(event)
  }

  /**
   * Resolved once, at construction, through the router path. Because the cast is nullable, step
   * setup in initView and teardown in onDestroy are both skipped when the navigation yields
   * nothing.
   */
  private val stepProvider =
    Router.navigation("/common/step/provider")
      as StepProvider?

  private lateinit var binding: ActivityMainBinding

  /**
   * Counts clicks on non-null tabs; onTabClick shows the intro dialog on the second click and then
   * resets the count to zero.
   */
  private var guideShowCount = 0

  /**
   * tabLayout() and viewPager() read the lateinit binding, so the manager may only use them after
   * initView has called setContentView.
   */
  val tabsManager by lazy { TabsManager(this, this) }

  /**
   * Registered in initView and unregistered in onDestroy; the two calls must stay paired.
   */
  private val timeTickReceiver = TimeTickReceiver()

  override fun tabLayout(): TabLayout {
    return binding.mainBottomLayout
  }

  override fun viewPager(): ViewPager {
    return binding.mainViewpager
  }

  var lastInteractionTime = 0L
  var isPaused = false //是否暂停
  /**
   * Double-press to exit. For example, a press at 10000 ms shows the toast; a press at 11500 ms is
   * 1500 ms later, within 2000, so the activity finishes. A press at 13000 ms would show the toast
   * again and restart the window.
   */
  private val backPressCallback =
    object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastBackPressTime <= 2000) {
          finish()
        } else {
          lastBackPressTime = System.currentTimeMillis()
          val tips = getString(R.string.home_exit_tips)
          ToastUtils.show(tips)
        }
      }
    }

  /**
   * Starts at 0, so the first back press always falls outside the 2000 ms window.
   */
  private var lastBackPressTime = 0L
  private var isDeepLink = false

  override fun initView() {
    window.run {
      statusBarColor = Color.TRANSPARENT
      decorView.systemUiVisibility =
        (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }
    //刘海屏适配
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      // On API 28 and above, content is allowed into the short-edge cutout, which matches the
      // transparent status bar and fullscreen layout flags set just above.
      window.attributes =
        window.attributes.apply {
          layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }
    PageTracker.track(StringCodec.decode(byteArrayOf(), 17))
    // 尝试获取深度链接参数
    if (LaunchParams.instance == null) {
      LaunchParams.instance = LaunchParams()
    }
    // The null check above guarantees the singleton exists, so the `!!` cannot throw. The field is
    // read reflectively by name, and a null result counts as false.
    val launchParams = LaunchParams.instance!!
    isDeepLink = ActivityKits.readField(launchParams, "isDeepLink") as Boolean? ?: false
    // binding is assigned only here; anything reaching tabLayout() or viewPager() must run after
    // this line.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

    CoreService.startService(this, intent)

    // Tabs must be registered before refreshTabs, because tabs() looks each one up in tabMap by
    // type and silently drops any type with no registered tab.
    TabFactory.get().register(VestTab())
    TabFactory.get().register(WaterTab())
    TabFactory.get().register(LotteryTab())
    TabFactory.get().register(ChatTab())
    TabFactory.get().register(NewsTab())
    TabFactory.get().register(WalletTab())
    TabFactory.get().register(ListDemoTab())
    TabFactory.get().register(HealthTab())
    TabFactory.get().register(PhraseTab())
    TabFactory.get().register(MineTab())
    // Attaches the selection listener, binds the layout to the pager and builds the first tabs.
    // Tabs are then rebuilt whenever the restricted LiveData changes, and the manager follows the
    // activity lifecycle.
    tabsManager.also { mgr ->
      mgr.tabsView.tabLayout().oOoOo0(mgr.tabSelectedListener)
      mgr.tabsView.tabLayout().setupWithViewPager(mgr.tabsView.viewPager())
      mgr.refreshTabs()
      AccountManager.restrictedLiveData()
        .observe(
          mgr.activity,
          LambdaObserver(TabsRefreshAction(mgr)),
        )
      mgr.activity.lifecycle.addObserver(mgr)
    }

    //客户端默认选中标题
    TabConfig.TAB_TEXT_SELECTED_COLOR = R.color.tab_text_selected
    TabConfig.TAB_TEXT_SIZE = 12f

    // Only these actions reach actionReceiver. "m_action_news" and "m_action_video" have no branch
    // in its when, so they change nothing.
    IntentFilter().apply {
      addAction("m_action_lottery")
      addAction("m_action_news")
      addAction("m_action_video")
      addAction("m_action_cornucopia")
      addAction("m_action_red_packet")
      addAction("m_action_phrase")
      addAction("m_action_mine")
      addAction("m_action_water")
      addAction("m_action_health")
      LocalBroadcastManager.getInstance(this@MainActivity)
        .registerReceiver(
          actionReceiver,
          this,
        )
    }

    // Keeps up to five pages on each side of the current one alive in the ViewPager.
    binding.mainViewpager.offscreenPageLimit = 5

    registerReceiver(timeTickReceiver, IntentFilter("android.intent.action.TIME_TICK"))

    // 步数服务
    stepProvider?.let { provider ->
      provider.running.set(true)
      MessageBus.instance.run {
        this.stream()
          .ofKey(ooOOooO0.ooooOoO0(byteArrayOf(), 24))
          .o0oOoO(o00o0OOO.oOoOo0.oOoOo0.oOoOo0.oOOO0o0o.ooO00oO.oOoOo0())
          .oo0Oooo(PageJsonConsumer(provider), ErrorResetConsumer(provider))
        this.stream()
          .ofKey(ooOOooO0.ooooOoO0(byteArrayOf(), 3))
          .o0oOoO(o00o0OOO.oOoOo0.oOoOo0.oOoOo0.oOOO0o0o.ooO00oO.oOoOo0())
          .oo0Oooo(StateJsonConsumer(provider), IgnoreErrorConsumer)
      }
    }
    KHReceiver(KHReceiverCallback(this)).register(this)

    // The countdown defaults to 600 s when there is no WELFARE config. The exit guide runs only
    // when the STEP1 status is exactly 0, and it is skipped when the stored int is non-zero. A
    // non-zero leaveSeconds replaces the duration: with a 600 s config and 120 s left, the
    // countdown runs for 120 s.
    var seconds = GoldBank.config(GoldType.WELFARE)?.duration() ?: 600L
    val stepStatus = GoldBank.status(GoldType.STEP1)
    if (stepStatus != null && stepStatus == 0) {
      val skip = KvStore.getInstance().kv
        .decodeInt(ooOOooO0.ooooOoO0(byteArrayOf(), 110), 0) != 0

      ExitGuide.skipped = skip
      if (skip) {
        ExitGuide.logger.log(ooOOooO0.ooooOoO0(byteArrayOf(), 45))
      } else {
        ExitGuide.countdown = ExitCountdown(this@MainActivity)
        if (ExitGuide.leaveSeconds() != 0L) {
          seconds = ExitGuide.leaveSeconds()
        }
        val disposables = ExitGuide.disposables
        val ticks = ExitGuide.countdown
          .start(TimeUnit.SECONDS, seconds)
          .oO0000O(o00o0OOO.oOoOo0.oOoOo0.oo0Oooo.oOoOo0.oOOO0o0o)
          .ooOOooO0(o00o0OOO.oOoOo0.oOoOo0.oOoOo0.oOOO0o0o.ooO00oO.oOoOo0())
        // The subscription is kept in ExitGuide.disposables, which ExitGuide.release in onDestroy
        // is expected to clear.
        disposables.ooO00oO(
          o00o0OOO.oOoOo0.oOoOo0.o0o0OOO0.oOoOo0.o0o0OOO0(ticks, null, null, ExitTick(seconds), 3),
        )
      }
    }

    StageRecorder.record(2L)
    onBackPressedDispatcher.addCallback(this, backPressCallback)
    // DelayedTaskCallback runs after 15000 ms.
    DelayedTask(oo00oooO.oo00oooO.ooOOooO0.oOoOo0(this))
      .start(
        15 * 1000L,
        DelayedTaskCallback(this),
      )

    // actionReceiver was registered earlier in this method, so the Intent passed to ooO00oO here
    // reaches the "m_action_mine" branch, which selects tab 1306.
    if (isDeepLink) {
      LocalBroadcastManager.getInstance(AppComponentHolder.baseAppComponent.context()).ooO00oO(
        Intent("m_action_mine"),
      )
    }
  }

  /**
   * Property initializers run at construction, before initView, so this receiver is non-null when
   * it is registered even though it is declared later. A null intent or action returns early, and
   * actions without a branch are ignored.
   */
  private val actionReceiver =
    object : BroadcastReceiver() {
      override fun onReceive(
        context: Context?,
        intent: Intent?,
      ) {
        when (intent?.action ?: return) {
          "m_action_mine" -> {
            tabsManager.selectTab(1306)
          }

          "m_action_red_packet" -> {
            tabsManager.selectTab(900)
          }

          "m_action_lottery" -> {
            tabsManager.selectTab(1307)
          }

          "m_action_water" -> {
            tabsManager.selectTab(1305)
          }

          "m_action_cornucopia" -> {
            tabsManager.selectTab(1300)
          }

          "m_action_health" -> {
            tabsManager.selectTab(1308)
          }

          "m_action_phrase" -> {
            tabsManager.selectTab(1303)
          }
        }
      }
    }

  /**
   * Logs, hands an Intent with two extras to ooO00oO, then chooses the index. A missing config is
   * reported and yields -1; restricted accounts use restrictedDefaultIndex, and all others use
   * defaultIndex. Only a non-negative index is selected.
   */
  override fun selectDefaultTab() {
    val tag = ooOOooO0.ooooOoO0(byteArrayOf(), 93)
    val builder = StringBuilder()
    ChunkDecoder.appendTo(byteArrayOf(), 158, builder, 4)
    LogUtil.print(tag, builder.append(ooOOooO0.ooooOoO0(byteArrayOf(), 158)).append(true).toString())
    LocalBroadcastManager.getInstance(this).ooO00oO(Intent(
      ooOOooO0.ooooOoO0(byteArrayOf(), 107),
    ).apply {
      putExtra(ooOOooO0.ooooOoO0(byteArrayOf(), 142), 4)
      putExtra(ooOOooO0.ooooOoO0(byteArrayOf(), 132), true)
    })
    val value = TabFactory.get().config.value
    val index = if (value == null) {
      EventReporter.report(
        ooOOooO0.ooooOoO0(byteArrayOf(), 154),
        ooOOooO0.ooooOoO0(byteArrayOf(), 43),
      )
      -1
    } else if (AccountManager.isRestricted()) {
      value.restrictedDefaultIndex()
    } else {
      value.defaultIndex()
    }
    if (index >= 0) {
      tabsManager.selectTab(index)
    }
  }

  /**
   * A null tab is ignored and not counted. On the second counted click, the dialog is posted to
   * the UI thread and the count resets. Every non-null click then runs onClick on the registered
   * tab of that type, if there is one.
   */
  override fun onTabClick(
    id: Int,
    view: Tab?,
  ) {
    if (view == null) return
    if (++guideShowCount == 2) {
      ActivityKits.uiPoster(this)
        .post {
          IntroGuideDialog()
            .show(supportFragmentManager, "IntroGuideDialog")
          guideShowCount = 0
        }
    }
    val factory = TabFactory.get()
    factory.tabMap[view.getType()]?.onClick()
  }

  /**
   * Paired with onResume, so isPaused is true exactly between onPause and the next onResume.
   */
  override fun onPause() {
    super.onPause()
    isPaused = true
  }

  override fun onResume() {
    super.onResume()
    // 强制更新交互时间为当前时间
    lastInteractionTime = System.currentTimeMillis()
    isPaused = false
  }

  /**
   * ExitGuide is released first. The step provider is torn down only if it reports registered: the
   * running flag is cleared, the sensor listener is removed and the job is cancelled. Both
   * receivers from initView are then unregistered.
   */
  override fun onDestroy() {
    super.onDestroy()
    ExitGuide.release()

    val provider = stepProvider
    if (provider != null && provider.registered) {
      Logger.tag(ooOOooO0.ooooOoO0(byteArrayOf(), 28))
        .print(StringCodec.decode(byteArrayOf(), 214))
      provider.running.set(false)
      provider.sensorManager()?.unregisterListener(provider)
      provider.job?.cancel()
    }
    // 删掉监听器
    unregisterReceiver(timeTickReceiver)
    LocalBroadcastManager.getInstance(this).unregisterReceiver(actionReceiver)
  }

  /**
   * Returns null, after reporting, when the config is missing or its tab list is null or empty.
   * Otherwise, entries with flag 1 are dropped for restricted accounts, and types with no
   * registered tab are dropped as well. The shared tab instances from tabMap are returned with
   * their titles overwritten by the config title, or by defaultTitle when that is null. If no
   * entry matches, the result is an empty list, not null.
   */
  override fun tabs(): List<Tab>? {
    val factory = TabFactory.get()
    val value = factory.config.value
    if (value == null) {
      EventReporter.report(
        ooOOooO0.ooooOoO0(byteArrayOf(), 123),
        ooOOooO0.ooooOoO0(byteArrayOf(), 17),
      )
    } else {
      val sources = value.tabs()
      if (!sources.isNullOrEmpty()) {
        val result = ArrayList<Tab>()
        for (sourceData in sources) {
          // 受限模式下跳过标记为 1 的标签
          if (sourceData.flag() == 1 && AccountManager.isRestricted()) {
            continue
          }
          val tab = factory.tabMap[sourceData.getType()]
          if (tab != null) {
            tab.title = sourceData.title() ?: tab.defaultTitle()
            result.add(tab)
          }
        }
        return result
      }
      EventReporter.report(
        StringCodec.decode(byteArrayOf(), 50),
        ooOOooO0.ooooOoO0(byteArrayOf(), 123),
      )
    }
    return null
  }
}
