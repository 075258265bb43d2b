/*
 * Shows ad pages as tabs over a ViewPager and loads the page list lazily on resume. When no load
 * is running and the tab layout is empty, it shows the loading view and subscribes to pageLoader's
 * pages on the main thread. PagesReadyConsumer receives the results, and ErrorConsumer hides the
 * loader and fires retryAction. In every other case it binds an adapter built from pendingPages,
 * or refreshes the visible page.
 */
package ad.ui.widget

import ad.base.app.ui.common.drawable.layer.LayeredDrawable
import ad.base.app.ui.common.fragment.BaseAdFragment
import ad.base.app.ui.common.fragment.FragmentActivityGetter
import ad.ui.widget.ModuleInjector
import ad.base.app.ui.common.state.loading.LoadingStateView
import ad.core.text.codec.impl.StringDecoder
import ad.ui.widget.card.log.CardLogger
import ad.ui.widget.card.page.databinding.TabbedPageBinding
import app.settings.model.AppConfig
import app.ui.textscale.TextScaleController
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import cn.kandroidzpz.ppctsfun.R
import com.google.android.material.tabs.TabLayout
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import java.util.concurrent.atomic.AtomicReference

internal class TabbedPageFragment : BaseAdFragment(), LoadingStateView {

    companion object {
        init {
            // Decodes an embedded string whose result is not used.
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (184 xor bs[0].toInt()).toByte()
            String(bs, Charsets.UTF_8)
        }
    }

    /**
     * The current load subscription. A null or disposed value lets onResume start a new load.
     */
    var disposable: Disposable? = null
    /**
     * The source of the page list. When it is null, onResume only logs a warning and loads
     * nothing.
     */
    var pageLoader: Pages.ListRepository? = null
    lateinit var pages: List<TabItem>
    lateinit var retryAction: AdListeners.AdViewCallback
    /**
     * Passed unchanged to every adapter that createPageAdapter builds.
     */
    var config: AppConfig = AdListeners.defaultConfig

    /**
     * showHeader set to false hides the placeholder in setupTabBackground. preloadEnabled goes to
     * the adapter. pendingPages is the list that createPageAdapter reads.
     */
    var showHeader = true; var preloadEnabled = false; val pendingPages: AtomicReference<List<TabItem>> = AtomicReference()
    /**
     * Both arguments are ignored; the only effect is hiding the loading view.
     */
    override fun onError(showErrorView: Boolean, cause: Throwable?) { (binding as TabbedPageBinding).loadingView.visibility = View.GONE }

    override fun setupTabBackground() {
        if (!showHeader) { (binding as TabbedPageBinding).placeholder.visibility = View.GONE }
        val tabLayout: View = (binding as TabbedPageBinding).tabLayout
        // Wraps the tab background in a LayeredDrawable, using a transparent colour when there is
        // no background. An existing LayeredDrawable is reused, so repeated calls do not nest
        // layers. It is invalidated only when its gravity actually changes to TOP.
        with(tabLayout) { val backgroundDrawable = background ?: ColorDrawable(Color.TRANSPARENT); val layeredDrawable = (backgroundDrawable as? LayeredDrawable) ?: LayeredDrawable(backgroundDrawable).also { background = it }; if (layeredDrawable.gravity != Gravity.TOP) { layeredDrawable.gravity = Gravity.TOP; layeredDrawable.invalidateSelf() } }
    }

    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup?) = DataBindingUtil.inflate<TabbedPageBinding>(layoutInflater, R.layout.s3e, parent, false)
    @SuppressLint("CheckResult")
    override fun onActivityCreated(savedInstanceState: Bundle?) { super.onActivityCreated(savedInstanceState); CardLogger.instance.logger().debug(StringDecoder.decode(byteArrayOf(), 74) + hashCode()) }

    override fun onDetach() {
        // Returns early when _binding is null so no views are touched. Otherwise it drops the
        // pager adapter.
        super.onDetach(); if (_binding == null) return; (binding as TabbedPageBinding).viewPager.adapter = null }
    override fun onResume() {
        super.onResume()
        val disposable = this.disposable
        // For example, with no subscription and a tabCount of 0, a load starts. With tabs present,
        // or with a live subscription, control falls through to the adapter step below.
        if (disposable == null || disposable.isDisposed) {
            val tabLayout: TabLayout = (binding as TabbedPageBinding).tabLayout
            if (tabLayout.tabCount <= 0) {
                val pageLoader = this.pageLoader
                if (pageLoader == null) {
                    CardLogger.instance.logger().warn(oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 227))
                } else {
                    showLoading()
                    this.disposable = pageLoader.loadPages().oOOO0o0o(getAccountName())
                        .ooOOooO0(AndroidSchedulers.mainThread())
                        .oOOoo0Oo(PageLoadOperator(this))
                        .subscribe(PagesReadyConsumer<Any>(this), ErrorConsumer<Any>(this), Functions.EMPTY_ACTION)
                }
                // Returns so that no adapter is built before any pages have arrived.
                return
            }
        }
        (binding as TabbedPageBinding).viewPager.run { if (adapter == null) adapter = createPageAdapter() else adapter?.notifyItemChanged(currentItem) }
    }

    override fun showLoading() {
        (binding as TabbedPageBinding).loadingView.visibility = View.VISIBLE
    }

    /**
     * Returns null while pendingPages holds no list, which leaves the pager without an adapter.
     */
    fun createPageAdapter(): TabPagerAdapter? {
        return pendingPages.get()?.let { pending ->
            TabPagerAdapter(
                fm = childFragmentManager,
                lifecycle = lifecycle,
                pages = pending,
                moduleInjector = ModuleInjector(
                    o00o0OOO.oOoOo0.oOoOo0.oo0O00oo.oOoOo0.Oooo0Oo(FragmentActivityGetter(this))
                ),
                config = config,
                preloadEnabled = preloadEnabled
            )
        }
    }

    override fun onPlaceholderShown() {}
    override fun onDestroyView() {
        super.onDestroyView()
    }


    init {
        // applyTextSize stores the latest scale factor. onScaleChanged passes it to the tab layout
        // only when it is above 1, so a factor of 1.3 is applied and 1.0 leaves the tabs
        // unchanged.
        TextScaleController().listener = object : TextScaleController.TextScaleListener { var scaleFactor: Float = 1f
            override fun onScaleChanged() {
                if (scaleFactor > 1f) {
                    val tabLayout: TabLayout = (binding as TabbedPageBinding).tabLayout
                    val factor = scaleFactor
                    tabLayout.oOooo000 = factor
                }
            }
            override fun applyTextSize(view: TextView, scaleFactor: Float) { this.scaleFactor = scaleFactor }
        }
    }
}
