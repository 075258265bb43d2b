/*
 * Rebuilds a tab strip from a list of TabItem. It logs the count, then adds one scaled text tab
 * per enabled item. It stores the enabled list on the fragment and queues a TabSetup on the
 * fragment's lifecycle queue. The fragment's fields are written before the task is posted, so the
 * task finds the new list when it runs.
 */
package ad.ui.widget

import ad.core.util.lifecycle.lifecycleQueue
import ad.ui.logging.AppLog
import androidx.core.content.ContextCompat
import cn.kandroidzpz.ppctsfun.R
import com.tz.gg.kits.textscale.TextScaleTextView
import o00o0OOO.oOoOo0.oOoOo0.oOOoo0Oo.oO0o0oO0_2

class TabItemsConsumer<T>(
    val fragment: TabbedPageFragment,
) : oO0o0oO0_2<Any> {
    @Suppress("unchecked_cast")
    override fun accept(items: Any) {
        items as List<TabItem>
        val logger = AppLog.logger()
        // Log label is stored XOR-chained and decoded in place
        val bs = byteArrayOf()
        for (i in 19 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (138 xor bs[0].toInt()).toByte()
        logger.log("${String(bs, Charsets.UTF_8)} ${items.size}")
        // Throws ClassCastException if the fragment's binding is not a BaseTabItemFragment.
        val tabLayout = (fragment.binding() as TabPageViews.BaseTabItemFragment).tabLayout

        tabLayout.oo00O00o()

        // Only enabled items become tabs, so tab index N matches pages[N], not items[N].
        val pages =
            items.filter {
                it.isEnabled
            }
        pages.forEach { item ->
            val tab = tabLayout.oo0Oooo()
            val context = fragment.requireContext()
            val title = item.title
            val tabText = TextScaleTextView(context)
            val scaler = tabText.textScaler
            scaler.textSize = 18.0f
            scaler.unit = 1
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP; with scale 1.2 the view gets 18 × 1.2 = 21.6
            // dp.
            scaler.textView.setTextSize(1, scaler.scale * 18.0f)
            tabText.text = title
            tabText.setTextColor(ContextCompat.getColorStateList(context, R.color.b_))
            tab.oO0o0oO0 = tabText
            tab.oOOO0o0o()
            // The second argument is true only while tabLayout.o0o0OOO0 is still empty at the time
            // of this call.
            tabLayout.ooO00oO(tab, tabLayout.o0o0OOO0.isEmpty())
        }

        with(fragment) {
            this.pages = pages
            // The same list goes into both pages and pendingPages before TabSetup is posted.
            pendingPages.getAndSet(pages)
            val tabSetup = TabSetup(this)
            lifecycleQueue(this).post(tabSetup)
        }

        fragment.onError(false, null)
    }
}
