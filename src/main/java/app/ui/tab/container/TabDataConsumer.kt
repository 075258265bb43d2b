/*
 * Applies a tab's KeyedValue result to its container's layout. A fragment in the value hides the
 * message area and is shown in the tab container through the child fragment manager. Otherwise,
 * the label is shown as the message text and the loading view is hidden.
 */
package app.ui.tab.container

import android.view.View
import androidx.fragment.app.Fragment
import app.media.item.Callback
import app.media.item.KeyedValue
import app.report.crash.FragmentUtil
import app.ui.tab.databinding.TabContainerBinding

class TabDataConsumer<T>(private val container: TabContainerFragment) : Callback {

    override fun accept(t: Any?) {
        // The cast throws if the callback is given anything other than a KeyedValue.
        var result = t as KeyedValue<*>
        val fragment = result.value as Fragment?
        if (fragment != null) {
            var tabBinding = container.binding as TabContainerBinding
            tabBinding.messageContainer.visibility = View.GONE
            FragmentUtil.showFragment(
                container.childFragmentManager,
                fragment,
                tabBinding.tabContainer.id,
                ""
            )
        } else {
            container.showContentView()
            var tabBinding = container.binding as TabContainerBinding
            tabBinding.loadingView.visibility = View.GONE
            // A null label shows as empty text.
            tabBinding.messageText.text = result.label ?: ""
        }
    }

}
