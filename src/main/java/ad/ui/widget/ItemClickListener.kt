/*
 * Opens the clicked ad card through AdOpener. This happens only when the fragment's context is a
 * FragmentActivity, so a click on a detached fragment, or one with another context type, does
 * nothing.
 */
package ad.ui.widget

import ad.base.app.ui.common.fragment.BaseFragment
import app.ad.launch.AdOpener
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity

internal class ItemClickListener(
    private val fragment: BaseFragment
) : ViewBinder {

    override fun bindView(card: BaseAdCard, view: View?) {
        val context: Context? = fragment.context
        if (context is FragmentActivity) {
            AdOpener.INSTANCE.openAd(context, card)
        }
    }
}
