/*
 * Runnable that, if no guide interaction has set isLoading and the fragment is resumed, opens the
 * home list's first item itself and dismisses any guide held in the shared ref.
 */
package app.chat.home.observer

import androidx.lifecycle.Lifecycle
import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.guide.Guide
import kotlin.jvm.internal.Ref

class GuideShowRunnable(
    private val homeFragment: HomeFragment,
    private val guideRef: Ref.ObjectRef<Guide?>
) : Runnable {

    override fun run() {
        if (!homeFragment.isLoading && homeFragment.lifecycle.currentState == Lifecycle.State.RESUMED) {
            homeFragment.openFirstItem()
            guideRef.element?.dismiss()
        }
    }
}
