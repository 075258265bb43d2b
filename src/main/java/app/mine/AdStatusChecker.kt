package app.mine

import android.view.View
import androidx.fragment.app.Fragment

/** Hands a page's UI work to its view: [from] gives the view that runs posted tasks on the main thread. */
object AdStatusChecker {
    fun from(fragment: Fragment): View = fragment.requireView()
}
