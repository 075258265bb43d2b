package app.overlay2

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.activity.monitor.KotsState
import app.base.lib.common.util.log.Logger
import app.core.common.base.page.activity.BaseActivity
import app.router.holder.RouterHolder as ParamHolder
import app.core.common.base.page.support.SafeRunnable
import app.core.common.codec.bytes.xorDecode
import app.analytics.AnalyticsDispatcher
import app.feature.main.launch.intent.IntentReader
import app.jobs.pending.JobRegistry
import app.download.config.DownloadConfig
import app.download.config.LaunchKeys
import app.feature.main.overlay.config.OverlayShowEvent
import app.ad.rotation.DoneCallback
import app.scheduler.queue.TaskScheduler
import app.text.charset.util.BuilderStringDecoder
import app.text.strings.util.StringDecoder
import bus.core.dispatch.EventHub
import com.qq.e.base.IOutApp
import com.tz.gg.kits.kl.KHReceiver
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import shared.strings.ConfigHolder

class OverlayActivity : BaseActivity(), KHReceiver.MessageCallback,
    KotsState, IOutApp {

    private var contentFragment: Fragment? = null
    private var enterAnimRes: Int = 0
    private var exitAnimRes: Int = 0
    private var gravity: Int = Gravity.CENTER

    var paddingLeft = 0
    var paddingTop = 0
    var paddingRight = 0
    var paddingBottom = 0
    private val backEnabled = AtomicBoolean(true)
    private var pageTag: String = ""
    private var closeOnOutside: Boolean = false
    private var backKeyClosable: Boolean = false
    private var dimEnabled: Boolean = true

    override fun setKotsAllowed(allowed: Boolean) {
        backEnabled.set(allowed)
    }

    private val receiverLazy by lazy { KHReceiver(StringDecoder.decode(byteArrayOf(), 174), this) }
    private var fullScreen: Boolean = false

    // Applies the size, gravity and padding read from the launch params to the window
    private val layoutApplier: Runnable = object : SafeRunnable() {
        override fun runSafely() {
            this@OverlayActivity.window?.apply {
                if (fullScreen) {
                    setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT
                    )
                } else {
                    setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )
                }
                setGravity(this@OverlayActivity.gravity)
                decorView.setPadding(this@OverlayActivity.paddingLeft, this@OverlayActivity.paddingTop, this@OverlayActivity.paddingRight, this@OverlayActivity.paddingBottom)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val registry = JobRegistry.getInstance()
        if (ParamHolder.instance == null) {
            ParamHolder.instance = ParamHolder(null)
        }
        ParamHolder.instance!!.attach(ConfigHolder.decode(byteArrayOf(), 138))

        val props = try {
            registry.entries.pop()
        } catch (e: Exception) {
            null
        }
        if (props != null) props.job.cancel()

        val logBytes = byteArrayOf()
        xorDecode(logBytes, 28)
        Logger.log(String(logBytes, Charsets.UTF_8))
        val openBytes = byteArrayOf()
        AnalyticsDispatcher.dispatchEvent(BuilderStringDecoder.decode(openBytes, 225, openBytes, Charsets.UTF_8), buildParams())

        if (IntentReader.readToken(intent).isEmpty()) {
            val invalidBytes = byteArrayOf()
            xorDecode(invalidBytes, 22)
            Logger.log(String(invalidBytes, Charsets.UTF_8))
            finish()
            return
        }

        ParamHolder.getInstance()

        pageTag = ParamHolder.getInstance().get(LaunchKeys.targetKey) as? String ?: ""
        val frag = ParamHolder.getInstance().get(LaunchKeys.fragmentKey) as? Fragment

        this.closeOnOutside = ParamHolder.getInstance().get(LaunchKeys.showTitleKey) as? Boolean ?: false
        this.backKeyClosable = ParamHolder.getInstance().get(LaunchKeys.highlightKey) as? Boolean ?: false
        this.dimEnabled = ParamHolder.getInstance().get(LaunchKeys.cancelableKey) as? Boolean ?: true

        this.enterAnimRes = ParamHolder.getInstance().get(LaunchKeys.indexKey) as? Int ?: 0
        this.exitAnimRes = ParamHolder.getInstance().get(LaunchKeys.countKey) as? Int ?: 0
        this.gravity = ParamHolder.getInstance().get(LaunchKeys.modeKey) as? Int ?: Gravity.CENTER
        this.paddingLeft = ParamHolder.getInstance().get(LaunchKeys.pageKey) as? Int ?: 0
        this.paddingRight = ParamHolder.getInstance().get(LaunchKeys.positionKey) as? Int ?: 0
        this.paddingTop = ParamHolder.getInstance().get(LaunchKeys.pageSizeKey) as? Int ?: 0
        this.paddingBottom = ParamHolder.getInstance().get(LaunchKeys.limitKey) as? Int ?: 0

        this.fullScreen = ParamHolder.getInstance().get(LaunchKeys.loadMoreKey) as? Boolean ?: false

        if (frag == null) {
            val missingBytes = byteArrayOf()
            AnalyticsDispatcher.dispatchEvent(BuilderStringDecoder.decode(missingBytes, 38, missingBytes, Charsets.UTF_8), buildParams())
            if (pageTag == DownloadConfig.PACKAGE_TASK_KIND) {
                val kindBytes = byteArrayOf()
                xorDecode(kindBytes, 190)
                AnalyticsDispatcher.logInfo(String(kindBytes, Charsets.UTF_8))
            }
            closeActivity()
            return
        }

        this.contentFragment = frag
        this.overridePendingTransition(enterAnimRes, 0)
        if (dimEnabled) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setDimAmount(0.75f)
        }
        val attributes = window.attributes
        attributes.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE
        window.attributes = attributes

        val fragManager = supportFragmentManager

        val tag = StringDecoder.decode(byteArrayOf(), 196)
        if (fragManager.findFragmentByTag(tag) == null) {
            val transaction = fragManager.beginTransaction()
            transaction.add(android.R.id.content, frag, tag)
            transaction.commit()
        }
        val shownBytes = byteArrayOf()
        AnalyticsDispatcher.dispatchEvent(BuilderStringDecoder.decode(shownBytes, 169, shownBytes, Charsets.UTF_8), buildParams())
    }

    override fun getKotsCount(): Int = 2

    override fun onDestroy() {
        super.onDestroy()
        val tid = intent?.getIntExtra(TaskScheduler.TAG, -1)
        if (tid != null) {
            TaskScheduler.removeById(tid)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (backKeyClosable) closeActivity()
            false
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        layoutApplier.run()
        lifecycleScope.launch {
            delay(500)
            receiverLazy.bindLifecycle(this@OverlayActivity)
        }
    }

    override fun onStop() {
        super.onStop()
        Logger.log(ConfigHolder.decode(byteArrayOf(), 239))
        contentFragment?.apply {
            if (this.isVisible) {
                if (this is DoneCallback) this.onDone()
            }
        }
    }

    override fun closeActivity() {
        finish()
        overridePendingTransition(0, exitAnimRes)
    }

    override fun onMessage(message: String) {
        Logger.log(StringDecoder.decode(byteArrayOf(), 148))
        if (!isFinishing) {
            finish()
            overridePendingTransition(0, 0)
        }
    }

    override fun isKots(): Boolean {
        return backEnabled.get()
    }

    override fun onPlaceholder() = Unit

    override fun postShowEvent() {
        if (contentFragment != null) {
            EventHub.getDefault().post(OverlayShowEvent())
        }
    }

    fun buildParams(): Map<String, String> {
        val v = pageTag.takeIf { it.isNotEmpty() } ?: StringDecoder.decode(byteArrayOf(), 232)
        return mapOf(ConfigHolder.decode(byteArrayOf(), 209) to v)
    }

}
