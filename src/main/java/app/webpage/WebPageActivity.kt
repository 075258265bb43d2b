/*
 * Shows a web page inside the app with a title bar, a retry control, a finish button and an ad
 * slot below the page. Callers start it through the companion's startActivity, which puts the
 * title, url and open mode into the intent and keeps one finish callback in a shared static field.
 * On creation initView reads those extras, sets up the WebView and its clients, and loads the url
 * through the view model. The observers wired in initObserver then update the views from the view
 * model's LiveData. Back and the finish button step back through page history before closing, and
 * onDestroy tears down the WebView and fires the stored callback once.
 */
package app.webpage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import androidx.lifecycle.ViewModelProvider
import app.media.item.Callback
import app.ui.base.binding.BaseBindingActivity
import app.ads.loader.AdLoader
import app.host.builder.container.ContainerFactory
import app.navigation.fragment.DefaultTagLogTree
import app.navigation.fragment.FragmentRegistry
import app.module.core.util.logging.logError
import app.module.core.util.logging.logInfo
import app.client.ui.main.databinding.ActivityWebPageBinding as WebPageBinding
import app.module.news.feature.page.ad.AdLoadListener
import app.download.listener.ChromeClient
import app.download.listener.ExternalDownloadListener
import app.download.listener.FinishClickListener
import app.download.listener.LoadingVisibilityObserver
import app.download.listener.NoopConsumer
import app.download.listener.OpenUrlClickListener
import app.download.listener.PageClient
import app.download.listener.ProgressObserver
import app.download.listener.TextZoomObserver
import app.download.listener.TitleObserver
import app.download.listener.VisibilityObserver
import app.download.listener.WebContentViewModel
import app.widget.hot.HotWidgetUpdater as WidgetController
import app.security.strings.codec.core.StringDecoder
import cn.kandroidzpz.ppctsfun.R
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import lib.config.ConfigHolder

class WebPageActivity : BaseBindingActivity<WebPageBinding, WebContentViewModel>() {

    companion object {
        init {
            ConfigHolder.decode(byteArrayOf(), 192)
            ConfigHolder.decode(byteArrayOf(), 94)
            StringDecoder.decode(byteArrayOf(), 62)
            StringDecoder.decode(byteArrayOf(), 83)
        }

        // 页面销毁时回调
        @JvmField
        var finishCallback: Callback<Boolean>? = null

        /**
         * The callback lives in the companion, so only one is held at a time; a second call
         * replaces the first before it can fire.
         */
        fun startActivity(context: Context, title: String, url: String, openMode: Int, finishCallback: Callback<Boolean>?) {
            val intent = Intent(context, WebPageActivity::class.java).apply {
                // A context that is not an Activity, such as the application, has no task to
                // launch into, so Android needs FLAG_ACTIVITY_NEW_TASK here.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }

                putExtra(ConfigHolder.decode(byteArrayOf(), 251), title)

                putExtra(StringDecoder.decode(byteArrayOf(), 54), url)

                putExtra(StringDecoder.decode(byteArrayOf(), 2), openMode)
            }

            // Stored before the launch so that onDestroy of the new page can find and fire it.
            this.finishCallback = finishCallback

            context.startActivity(intent)
        }
    }

    /**
     * Filled from the intent in initView; an empty url makes the page close at once.
     */
    @JvmField
    var title: String = ""
    @JvmField
    var url: String = ""
    @JvmField
    var openMode: Int = 0

    override fun getLayoutId(): Int = R.layout.p1r

    /**
     * The elvis defaults cover both a null intent and a missing extra, giving "" and 0.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 从intent中获取参数
        title = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 251)) ?: ""
        url = intent?.getStringExtra(ConfigHolder.decode(byteArrayOf(), 54)) ?: ""
        openMode = intent?.getIntExtra(ConfigHolder.decode(byteArrayOf(), 2), 0) ?: 0
        
        DefaultTagLogTree.logInfo(
            StringDecoder.decode(byteArrayOf(), 241),
            ConfigHolder.decode(byteArrayOf(), 24) + title + StringDecoder.decode(byteArrayOf(), 30) + url +
                ConfigHolder.decode(byteArrayOf(), 242) + openMode
        )
        
        // An empty url ends setup early, so the title, WebView and ad steps are skipped; onDestroy
        // still runs and fires the finish callback.
        if (url.isEmpty()) {
            DefaultTagLogTree.logError(
                StringDecoder.decode(byteArrayOf(), 65),
                StringDecoder.decode(byteArrayOf(), 119)
            )
            finish()
            return
        }
        
        // 设置标题
        binding.titleView.text = title

        // Only open mode 2 clears the widget's message flag and refreshes the widget; other modes
        // leave the widget as it is.
        if (openMode == 2) {
            // 重置widget的消息标志并刷新widget
            HotWidgetProvider.setMessageFlag("")
            WidgetController.update()
        }

        // 设置WebView
        val webView = binding.webView
        val settings = webView.settings
        // JavaScript and DOM storage are on so that script-driven pages work; wide viewport with
        // overview mode zooms the page out to fit the screen width.
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.allowFileAccess = false
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.loadsImagesAutomatically = true
        settings.defaultTextEncodingName = StringDecoder.decode(byteArrayOf(), 48)
        settings.domStorageEnabled = true
        webView.settings.blockNetworkImage = false
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        // The clients are installed before loadUrl so that progress, title and ready events from
        // the very first load reach the view model.
        binding.webView.webViewClient = PageClient(viewModel)
        binding.webView.webChromeClient = ChromeClient(viewModel)
        // Downloads are handed to the shared external listener instead of being handled inside the
        // WebView.
        binding.webView.setDownloadListener(ExternalDownloadListener.INSTANCE)

        // 加载URL
        viewModel.loadUrl(binding.webView, url)

        // 加载广告
        AdLoader.getInstance().loadAdWithSize(
            ConfigHolder.decode(byteArrayOf(), 192),
            ContainerFactory.wrap(binding.adContainer),
            this,
            AdLoadListener(),
            360,
            0,
            NoopConsumer.INSTANCE
        )
    }

    /**
     * Each observer holds this activity and is bound with this as lifecycle owner, so LiveData
     * delivers updates only while the page is started and drops them on destroy.
     */
    override fun initObserver() {
        FragmentRegistry.instance.pending.observe(this, TextZoomObserver(this))
        // 观察标题
        viewModel.title.observe(this, TitleObserver(this))
        
        // 观察加载状态
        viewModel.loading.observe(this, VisibilityObserver(this))
        
        // 观察加载进度
        viewModel.progress.observe(this, ProgressObserver(this))
        
        // 观察页面就绪状态
        viewModel.pageReady.observe(this, LoadingVisibilityObserver(this))
    }

    /**
     * Makes the status bar transparent (color 0) and lets content draw behind it. The status
     * layout is then hidden, and the retry button and the status layout both reload through
     * OpenUrlClickListener.
     */
    override fun initData() {
        window.apply {
            statusBarColor = 0
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val params = attributes
                // The attributes are assigned back because changing the returned params object
                // alone does not apply it to the window.
                params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = params
            }
            // On API 23 and later the flags are replaced with a set that asks for dark status bar
            // icons and keeps the full-screen layout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                @Suppress("DEPRECATION")
                window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

            }
        }
        // 隐藏加载布局
        binding.statusLayout.container.visibility = View.GONE
        
        // 设置重试按钮
        binding.retryButton.setOnClickListener(OpenUrlClickListener(this))

        // 设置完成按钮
        binding.finishButton.setOnClickListener(FinishClickListener(this))
        
        // 设置加载布局的点击事件
        binding.statusLayout.container.setOnClickListener(OpenUrlClickListener(this))
    }

    /**
     * A provider scoped to this activity returns the same instance across configuration changes.
     */
    override fun createViewModel(): WebContentViewModel {
        return ViewModelProvider(this).get(WebContentViewModel::class.java)
    }

    /**
     * 网页可返回时返回上一页，否则关闭页面
     */
    fun handleFinishClick() {
        // 检查是否可以返回上一页
        if (binding.webView.canGoBack()) {
            // 如果可以返回，则返回上一页
            binding.webView.goBack()
        } else {
            // 如果不能返回，则关闭Activity
            finish()
        }
    }

    /**
     * Back goes through WebView history first, just like the finish button.
     */
    override fun onBackPressed() {
        handleFinishClick()
    }

    override fun onPause() {
        // The WebView is paused and resumed together with the page.
        super.onPause()
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    /**
     * The WebView is taken out of its parent before destroy so that the view tree holds no
     * reference to a destroyed view.
     */
    override fun onDestroy() {
        // 清理WebView
        (binding.webView.parent as? ViewGroup)?.removeView(binding.webView)
        binding.webView.destroy()
        super.onDestroy()
        
        // 如果设置了回调，则调用回调
        finishCallback?.accept(true)
        // Clearing the static field stops it from keeping the callback, and whatever that callback
        // references, alive after the page is gone.
        finishCallback = null
    }
}
