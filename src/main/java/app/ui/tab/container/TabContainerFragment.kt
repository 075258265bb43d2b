/*
 * Hosts one tab's page inside a fragment. The binding is inflated with the progress view shown or
 * hidden by a hook that subclasses can override. loadContent then picks the page source: for the
 * one tab whose name matches a decoded string, the page fragment is built locally through
 * FragmentProvider; every other tab has its data fetched by the shared view model in a coroutine.
 * Either way, a KeyedValue goes to TabDataConsumer, which reads this fragment's binding, so
 * loadContent needs the view inflated first.
 */
package app.ui.tab.container

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ad.fragment.BaseAdFragment
import app.media.item.KeyedValue
import app.media.page.provider.FragmentProvider
import app.report.crash.AppLog
import app.ui.tab.databinding.TabContainerBinding
import app.util.crypto.StringDecoder
import app.util.text.TextDecoder
import kotlinx.coroutines.launch

abstract class TabContainerFragment : BaseAdFragment() {

    /**
     * Scoped to the activity, so tab fragments in the same activity share one
     * TabContainerViewModel instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[TabContainerViewModel::class.java]
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        var tabBinding = TabContainerBinding.inflate(inflater, container, false)
        // shouldShowLoading returns false unless overridden, so the progress view stays GONE by
        // default.
        if (shouldShowLoading()) {
            tabBinding.progressView.visibility = View.VISIBLE
        } else {
            tabBinding.progressView.visibility = View.GONE
        }
        return tabBinding
    }

    override fun releaseViews() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // releaseViews does nothing here; subclasses can override it to drop view references once
        // the view is destroyed.
        releaseViews()
    }

    abstract fun getTabName(): String

    open fun shouldShowLoading(): Boolean {
        return false
    }

    fun showContentView() {
        (binding as TabContainerBinding).messageContainer.visibility = View.VISIBLE
    }

    override fun loadContent() {
        AppLog.logWarning(
            StringDecoder.decode(byteArrayOf(), 234),
            StringDecoder.decode(byteArrayOf(), 81) + getTabName()
        )
        
        // Reveals the message area before the source is chosen, so a message can show until a page
        // fragment replaces it.
        showContentView()
        
        val vm = viewModel
        val activity = requireActivity()
        val tabName = getTabName()
        val consumer = TabDataConsumer<Any>(this)
        if (tabName == StringDecoder.decode(byteArrayOf(), 114)) {
            // This tab's page is created locally instead of being loaded
            val fragment = FragmentProvider.getInstance()
                .createFragment(0, TextDecoder.decode(byteArrayOf(), 7))
            // A null from createFragment becomes a KeyedValue with code 1 and no fragment, which
            // the consumer shows as a message instead of a page.
            val result = if (fragment != null) {
                KeyedValue(0, StringDecoder.decode(byteArrayOf(), 132), fragment)
            } else {
                KeyedValue(1, StringDecoder.decode(byteArrayOf(), 5))
            }
            consumer.accept(result)
        } else {
            // The fetch runs in the activity's lifecycleScope, so it is tied to the activity's
            // lifecycle, not to this fragment's view.
            activity.lifecycleScope.launch {
                val result = vm.fetchTabData(activity, tabName)
                consumer.accept(result)
            }
        }
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

}
